// Stand-in for Jetpack Compose's ComposableLambdaImpl under the name composable.ComposableBlock: a link of the lambda class
// chain (see androidx.compose.runtime.internal.ComposableLambda); new ComposableBlock(key, block, tracked).
package composable;

public class ComposableBlock extends app.composable.RecomposeScope {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    /** invoke(composer, changed) (Kotlin callers) */
    public final Object render(Object composer, Object changed) {
        return f(composer, changed);
    }
}
