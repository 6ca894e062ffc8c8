// Stand-in for Jetpack Compose's foundation modifiers under the name foundation.FoundationModifiers:
// background (draws nothing in the stand-in), clickable (keeps its handler on the node).
package foundation;

public final class FoundationModifiers {
    private FoundationModifiers() {
    }

    /** background(color, shape) */
    public static androidx.compose.ui.Modifier background(Object m, long color, Object shape) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** background(brush) */
    public static androidx.compose.ui.Modifier backgroundBrush(Object m, Object brush) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** clickable$default; mask bit 1 = enabled defaulted (true) */
    public static androidx.compose.ui.Modifier clickable(Object m, boolean enabled, String label, Object onClick, int mask) {
        return androidx.compose.ui.ModifierChain.with(m, new androidx.compose.ui.ModifierElement.Click(onClick, (mask & 1) != 0 || enabled, null));
    }

    /** clickable; mask bit 4 = enabled defaulted (true) */
    public static androidx.compose.ui.Modifier clickableWithSource(Object m, Object interactionSource, boolean enabled, Object onClick, int mask) {
        return androidx.compose.ui.ModifierChain.with(m, new androidx.compose.ui.ModifierElement.Click(onClick, (mask & 4) != 0 || enabled, null));
    }
}
