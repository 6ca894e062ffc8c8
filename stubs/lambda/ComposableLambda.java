// Stand-in for Jetpack Compose's ComposableLambdaImpl under the name lambda.ComposableLambda: a link of the lambda class
// chain (see androidx.compose.runtime.internal.ComposableLambda); new ComposableLambda(key, block, tracked).
package lambda;

public class ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

}
