// Stand-in for Jetpack Compose's layout modifiers under the name layout.LayoutModifiers (they lay nothing
// out in the stand-in).
package layout;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /**
     * Both are one inert modifier, unlike Compose's fillMaxSize() and fillMaxHeight(), which fill
     * the incoming constraints.
     */
    public static final androidx.compose.ui.Modifier FILL_MAX_SIZE = androidx.compose.ui.EmptyModifier.INSTANCE;
    public static final androidx.compose.ui.Modifier FILL_MAX_HEIGHT = androidx.compose.ui.EmptyModifier.INSTANCE;

    /** size */
    public static androidx.compose.ui.Modifier size(Object m, float size) {
        // Each sizing and padding helper ignores its dimension arguments, unlike Compose, where
        // they set the element's size or padding.
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** padding(all) */
    public static androidx.compose.ui.Modifier paddingAll(Object m, float all) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** fillMaxWidth */
    public static androidx.compose.ui.Modifier fillMaxWidth(Object m, float fraction) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** padding(horizontal, vertical) */
    public static androidx.compose.ui.Modifier paddingSymmetric(Object m, float horizontal, float vertical) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** padding(paddingValues) */
    public static androidx.compose.ui.Modifier padding(Object m, Object paddingValues) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** widthIn$default */
    public static androidx.compose.ui.Modifier widthIn(float min, float max, int mask, Object m) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** padding$default */
    public static androidx.compose.ui.Modifier paddingSides(Object m, float start, float top, float end, float bottom, int mask) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** padding-symmetric$default */
    public static androidx.compose.ui.Modifier paddingHorizontal(float horizontal, float vertical, int mask, Object m) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** height */
    public static androidx.compose.ui.Modifier height(Object m, float height) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** defaultMinSize$default */
    public static androidx.compose.ui.Modifier minHeight(float minHeight, float minWidth, int mask, Object m) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** size(width, height) */
    public static androidx.compose.ui.Modifier sizeWH(Object m, float width, float height) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** offset(x) */
    public static androidx.compose.ui.Modifier offsetX(float x) {
        // Ignores x, unlike Compose's offset, which shifts content by x.
        return androidx.compose.ui.EmptyModifier.INSTANCE;
    }

    /** PaddingValues(horizontal, vertical) */
    public static t.Y_2 paddingValues(float horizontal, float vertical) {
        return new t.Y_2(horizontal, vertical, horizontal, vertical);
    }
}
