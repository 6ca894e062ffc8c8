// Stands in for kotlin.collections.CollectionsKt (__MutableCollectionsJVMKt part) under its obfuscated name w2.q_2.
package w2;

import java.util.List;

public final class q_2 {
    private q_2() {}

    /** sort(list) */
    public static void P(List list) {
        kotlin.collections.CollectionsKt.sort(list);
    }
}
