// Stands in for kotlin.collections.CollectionsKt under the name app.collections.CollectionsKt: listOf(vararg).
package app.collections;

public final class CollectionsKt {
    private CollectionsKt() {}

    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
