// Stand-in for Jetpack Compose's rememberComposableLambda under the name N.f_2.b(key, block, composer):
// the composable lambda remembered at this call position, holding the newest block.
package N;

public final class f_2 {
    private f_2() {
    }

    public static N.a_2 b(int key, Object block, Object composer) {
        return androidx.compose.runtime.internal.ComposableLambda.remember(key, block, composer);
    }
}
