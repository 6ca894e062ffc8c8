// Stands in for the androidx.collection ScatterSet helpers R8 gathered under the name collection.NodeIds: seed is the
// value reactive.DependencyTracker reads (and drops) before making its sets.
package collection;

public final class NodeIds {
    public static final int seed = 0;

    private NodeIds() {
    }
}
