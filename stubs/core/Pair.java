// Stands in for kotlin.Pair under the name core.Pair (as v2.Pair: fields first, second).
package core;

public class Pair extends v2.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
