// Stand-in for Jetpack Compose's rememberComposableLambda under the name lambdas.ComposableLambdaKt.remember(key, block, composer):
// the composable lambda remembered at this call position, holding the newest block.
package lambdas;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static N.a_2 remember(int key, Object block, Object composer) {
        return androidx.compose.runtime.internal.ComposableLambda.remember(key, block, composer);
    }
}
