// Stand-in for Jetpack Compose's foundation modifiers under their obfuscated holder
// androidx.compose.foundation.a_2: b = background(modifier, color, shape), a = background(modifier, brush),
// c = background(color, modifier), f = clickable$default(modifier, enabled, label, onClick, mask),
// e = clickable(modifier, interactionSource, enabled, onClick, mask). Backgrounds draw nothing in the
// stand-in; a clickable keeps its handler on the node.
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {
    }

    /** background(color, shape) */
    public static androidx.compose.ui.Modifier b(Object m, long color, Object shape) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** background(brush) */
    public static androidx.compose.ui.Modifier a(Object m, Object brush) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** background(color) */
    public static androidx.compose.ui.Modifier c(long color, Object m) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** clickable$default; mask bit 1 = enabled defaulted (true) */
    public static androidx.compose.ui.Modifier f(Object m, boolean enabled, String label, Object onClick, int mask) {
        return androidx.compose.ui.ModifierChain.with(m, new androidx.compose.ui.ModifierElement.Click(onClick, (mask & 1) != 0 || enabled, null));
    }

    /** clickable; mask bit 4 = enabled defaulted (true) */
    public static androidx.compose.ui.Modifier e(Object m, Object interactionSource, boolean enabled, Object onClick, int mask) {
        return androidx.compose.ui.ModifierChain.with(m, new androidx.compose.ui.ModifierElement.Click(onClick, (mask & 4) != 0 || enabled, null));
    }
}
