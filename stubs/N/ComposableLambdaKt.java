// Stand-in for Jetpack Compose's rememberComposableLambda under the name N.ComposableLambdaKt.b(key, block, composer):
// the composable lambda remembered at this call position, holding the newest block.
package N;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static N.a_2 b(int key, Object block, Object composer) {
        return androidx.compose.runtime.internal.ComposableLambda.remember(key, block, composer);
    }
}
