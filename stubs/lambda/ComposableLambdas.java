// Stand-in for Jetpack Compose's rememberComposableLambda under the name lambda.ComposableLambdas.remember(key, block, composer):
// the composable lambda remembered at this call position, holding the newest block.
package lambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static N.a_2 remember(int key, Object block, Object composer) {
        return androidx.compose.runtime.internal.ComposableLambda.remember(key, block, composer);
    }
}
