// Stand-in for Jetpack Compose's ComposableLambdaImpl under the name N.a_2: a link of the lambda class
// chain (see androidx.compose.runtime.internal.ComposableLambda); new a_2(key, block, tracked).
package N;

public class a_2 extends lambdas.RecomposeScope {
    public a_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
