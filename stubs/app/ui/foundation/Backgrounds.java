// Stand-in for Jetpack Compose's background modifiers under the name app.ui.foundation.Backgrounds (they
// draw nothing in the stand-in).
package app.ui.foundation;

public final class Backgrounds {
    private Backgrounds() {
    }

    /** background(color, shape) */
    public static androidx.compose.ui.Modifier shapedBackground(Object m, long color, Object shape) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** background(color) */
    public static androidx.compose.ui.Modifier background(Object m, long color) {
        return androidx.compose.ui.ModifierChain.same(m);
    }
}
