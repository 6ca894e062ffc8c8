// Stands in for kotlin.collections.EmptyList under the name collections.Empty: INSTANCE = the real empty list.
package collections;

public final class Empty {
    private Empty() {}

    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
