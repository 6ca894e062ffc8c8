// Stands in for kotlin.Pair under the name app.core.Pair (as v2.Pair: fields first, second).
package app.core;

public class Pair extends v2.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
