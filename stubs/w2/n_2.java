// Stands in for kotlin.collections.CollectionsKt (__IterablesKt part) under its obfuscated name w2.n_2.
package w2;

public final class n_2 {
    private n_2() {}

    /** collectionSizeOrDefault(iterable, default) */
    public static int O(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
