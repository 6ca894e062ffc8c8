// Stands in for kotlin.Triple under the name base.Triple (as v2.o_2: fields d, e, f = first, second, third).
package base;

public class Triple extends v2.o_2 {
    /** The same values as d, e, f under kotlin.Triple's names. */
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        super(first, second, third);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
