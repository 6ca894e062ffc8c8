// Stands in for kotlin.Triple under the name base.Triple (as v2.o_2: fields d, e, f = first, second, third).
package base;

public class Triple extends v2.o_2 {
    public Triple(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
