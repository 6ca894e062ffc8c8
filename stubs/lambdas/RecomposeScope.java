// Stand-in for Jetpack Compose's ComposableLambdaImpl under the name lambdas.RecomposeScope: a link of the lambda class
// chain (see androidx.compose.runtime.internal.ComposableLambda); new RecomposeScope(key, block, tracked).
package lambdas;

public class RecomposeScope extends composable.ComposableBlock {
    public RecomposeScope(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
