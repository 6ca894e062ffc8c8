// Stands in for kotlin.collections.CollectionsKt under the name app.collections.VarargLists: of = listOf(vararg).
package app.collections;

public final class VarargLists {
    private VarargLists() {}

    public static java.util.List of(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
