// Stand-in for Jetpack Compose's clip modifier under the name draw.ClipModifiers.
package draw;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    /** clip */
    public static androidx.compose.ui.Modifier clip(Object m, Object shape) {
        return androidx.compose.ui.ModifierChain.same(m);
    }
}
