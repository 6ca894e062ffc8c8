// Stand-in for Jetpack Compose's RecomposeScope under the name runtime.RecomposeScope (field block =
// the restart block); see androidx.compose.runtime.RecomposeScope.
package runtime;

public abstract class RecomposeScope extends androidx.compose.runtime.RecomposeScope {
    public Object block;
}
