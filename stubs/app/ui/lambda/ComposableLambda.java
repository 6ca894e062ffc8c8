// Stand-in for Jetpack Compose's ComposableLambdaImpl under the name app.ui.lambda.ComposableLambda: a link of the lambda class
// chain (see androidx.compose.runtime.internal.ComposableLambda); new ComposableLambda(key, block, tracked).
package app.ui.lambda;

public class ComposableLambda extends lambda.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
