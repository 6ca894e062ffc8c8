// Stands in for kotlin.collections.CollectionsKt under the name collections.ListsKt: listOf(vararg elements).
package collections;

public final class ListsKt {
    private ListsKt() {}

    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
