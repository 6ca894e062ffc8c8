// Stands in for kotlin.collections.ArraysKt under the name w2.ArraysKt; each member forwards to the real one.
package w2;

import java.util.List;

public final class ArraysKt {
    private ArraysKt() {}

    /** asList(array) */
    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
