// Stand-in for Jetpack Compose's SnapshotMutationPolicy (androidx.compose.runtime): when a written value
// counts as unchanged.
package androidx.compose.runtime;

public interface SnapshotMutationPolicy<T> {
    boolean equivalent(T a, T b);
}
