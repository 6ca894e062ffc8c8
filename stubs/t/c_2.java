// Stand-in for Jetpack Compose's WindowInsets helpers under their obfuscated holder t.c_2:
// c = asPaddingValues(insets, composer) (all zero), h = an insets padding modifier (lays nothing out).
package t;

public final class c_2 {
    private c_2() {
    }

    public static t.Y_2 c(Object insets, Object composer) {
        return new t.Y_2(0, 0, 0, 0);
    }

    public static androidx.compose.ui.Modifier h(Object modifier) {
        return androidx.compose.ui.ModifierChain.same(modifier);
    }
}
