// Stand-in for Kotlin's CollectionsKt.listOf(element) under the name app.repo.StringResources.singletonList.
package app.repo;

public final class StringResources {
    private StringResources() {
    }

    public static <T> java.util.List<T> singletonList(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
