// Stands in for androidx.collection's MutableScatterSet under the name collection.NodeSet, as reactive.DependencyTracker
// (Compose's FocusInvalidationManager) uses it: add (true when the item was not there), hasItems = isNotEmpty, size.
package collection;

public final class NodeSet {
    private final java.util.LinkedHashSet<Object> items = new java.util.LinkedHashSet<>();
    public int size;

    public boolean add(Object item) {
        boolean added = items.add(item);
        size = items.size();
        return added;
    }

    public boolean hasItems() {
        return size != 0;
    }
}
