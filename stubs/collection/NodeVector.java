// Stand-in for Jetpack Compose's MutableVector (androidx.compose.runtime.collection) under the name
// collection.NodeVector: a growable stack of modifier nodes.
package collection;

public final class NodeVector {
    private final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public NodeVector(Object[] initial) {
    }

    public void add(Object item) {
        items.add(item);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /** Removes and returns the last item. */
    public Object removeLast() {
        return items.remove(items.size() - 1);
    }
}
