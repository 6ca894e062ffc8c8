// Stand-in for Jetpack Compose's draw modifiers under the name draw.DrawModifiers (they draw nothing in the
// stand-in); cornerRadius = CornerRadius(x, y) packed.
package draw;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    /** alpha */
    public static androidx.compose.ui.Modifier alpha(Object m, float alpha) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** border */
    public static androidx.compose.ui.Modifier border(Object m, float width, long color, Object shape) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** CornerRadius(x, y) */
    public static long cornerRadius(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
