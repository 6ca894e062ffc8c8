// Stands in for kotlin.collections.EmptyList under the name app.collections.Empty: LIST = the real empty list.
package app.collections;

public final class Empty {
    private Empty() {}

    public static final java.util.List LIST = kotlin.collections.CollectionsKt.emptyList();
}
