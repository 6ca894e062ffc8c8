// Stands in for kotlin.collections.SetsKt under its obfuscated name w2.A_2.
package w2;

import java.util.Set;

public final class A_2 {
    private A_2() {}

    /** minus(set, elements) */
    public static Set Y(Set set, Iterable elements) {
        return kotlin.collections.SetsKt.minus(set, elements);
    }

    /** setOf(vararg elements) */
    public static Set a0(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
