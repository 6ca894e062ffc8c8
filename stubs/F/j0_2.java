// Stand-in for Jetpack Compose's MutableState under the name F.j0_2: a link of the mutable state
// interface chain (androidx.compose.runtime.MutableState <- F.MutableState <- app.runtime.MutableState <- runtime.MutableState2 <- runtime.MutableState <- app.ui.runtime.MutableState <- state.MutableState <- F.j0_2 <- F.c0_2);
// the state objects are androidx.compose.runtime.SnapshotMutableStateImpl.
package F;

public interface j0_2<T> extends state.MutableState<T> {
}
