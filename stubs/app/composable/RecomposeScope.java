// Stand-in for Jetpack Compose's ComposableLambdaImpl under the name app.composable.RecomposeScope: a link of the lambda class
// chain (see androidx.compose.runtime.internal.ComposableLambda); new RecomposeScope(key, block, tracked).
package app.composable;

public class RecomposeScope extends app.ui.lambda.ComposableLambda {
    public RecomposeScope(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
