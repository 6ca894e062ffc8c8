// Stand-in for Jetpack Compose's layout modifiers under the name app.ui.foundation.layout.SizeModifiers.
package app.ui.foundation.layout;

/**
 * Each method hands back the modifier it is given and ignores the size argument, unlike Compose,
 * which adds a sizing or padding element.
 */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** fillMaxWidth */
    public static androidx.compose.ui.Modifier fillMaxWidth(Object m, float fraction) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** size */
    public static androidx.compose.ui.Modifier size(Object m, float size) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** padding(all) */
    public static androidx.compose.ui.Modifier padding(Object m, float all) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** height */
    public static androidx.compose.ui.Modifier height(Object m, float height) {
        return androidx.compose.ui.ModifierChain.same(m);
    }
}
