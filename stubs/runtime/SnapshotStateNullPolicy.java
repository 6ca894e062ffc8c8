// Stand-in for Jetpack Compose's SnapshotMutationPolicy under the name runtime.SnapshotStateNullPolicy;
// structural = structuralEqualityPolicy().
package runtime;

@SuppressWarnings("rawtypes")
public interface SnapshotStateNullPolicy extends androidx.compose.runtime.SnapshotMutationPolicy {
    F.W_2 structural = F.W_2.i;
}
