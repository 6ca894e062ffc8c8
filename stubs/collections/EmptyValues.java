// Stands in for kotlin.collections.EmptyList under the name collections.EmptyValues: INSTANCE = the real empty list.
package collections;

public final class EmptyValues {
    private EmptyValues() {}

    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
