// Stands in for kotlin.collections.CollectionsKt under the name w2.CollectionsKt; each member forwards to the real one.
package w2;

import java.util.Collection;

public final class CollectionsKt {
    private CollectionsKt() {}

    /** toIntArray(collection) */
    public static int[] toIntArray(Collection collection) {
        return kotlin.collections.CollectionsKt.toIntArray(collection);
    }
}
