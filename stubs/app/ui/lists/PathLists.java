// Stand-in for Kotlin's CollectionsKt.listOf(vararg elements) under the name app.ui.lists.PathLists.listOf.
package app.ui.lists;

public final class PathLists {
    private PathLists() {
    }

    @SafeVarargs
    public static <T> java.util.List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
