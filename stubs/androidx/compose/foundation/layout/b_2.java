// Stand-in for Jetpack Compose's layout modifiers (PaddingKt, SizeKt) under their obfuscated holder
// androidx.compose.foundation.layout.b_2; they lay nothing out in the stand-in, so each returns its
// modifier. o = padding$default, c = fillMaxWidth (field c = FillWholeMaxWidth), k = padding(all),
// q = size, d = fillMaxWidth$default, l = padding(horizontal, vertical), e = height, n = padding(start, top,
// end, bottom), m = padding-symmetric$default, g = heightIn$default, v = widthIn$default, r = size(w, h),
// u = width (from the companion), a/b = PaddingValues.
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {
    }

    /** FillWholeMaxWidth */
    public static final androidx.compose.ui.Modifier c = androidx.compose.ui.EmptyModifier.INSTANCE;
    /** FillWholeMaxHeight */
    public static final androidx.compose.ui.Modifier b = androidx.compose.ui.EmptyModifier.INSTANCE;

    /** padding$default */
    public static androidx.compose.ui.Modifier o(Object m, float start, float top, float end, float bottom, int mask) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** fillMaxWidth */
    public static androidx.compose.ui.Modifier c(Object m, float fraction) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** padding(all) */
    public static androidx.compose.ui.Modifier k(Object m, float all) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** size */
    public static androidx.compose.ui.Modifier q(Object m, float size) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** fillMaxWidth$default */
    public static androidx.compose.ui.Modifier d(Object m) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** padding(horizontal, vertical) */
    public static androidx.compose.ui.Modifier l(Object m, float horizontal, float vertical) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** height */
    public static androidx.compose.ui.Modifier e(Object m, float height) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** padding(start, top, end, bottom) */
    public static androidx.compose.ui.Modifier n(Object m, float start, float top, float end, float bottom) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** padding-symmetric$default */
    public static androidx.compose.ui.Modifier m(float horizontal, float vertical, int mask, Object m) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** heightIn$default */
    public static androidx.compose.ui.Modifier g(float min, float max, int mask, Object m) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** widthIn$default */
    public static androidx.compose.ui.Modifier v(float min, float max, int mask, Object m) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** size(width, height) */
    public static androidx.compose.ui.Modifier r(Object m, float width, float height) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** width */
    public static androidx.compose.ui.Modifier u(float width) {
        return androidx.compose.ui.EmptyModifier.INSTANCE;
    }

    /** PaddingValues(horizontal, vertical) */
    public static t.Y_2 a(float horizontal, float vertical) {
        return new t.Y_2(horizontal, vertical, horizontal, vertical);
    }

    /** PaddingValues(start, top, end, bottom)$default with mask: 1 = start, 2 = top, 4 = end, 8 = bottom defaulted to 0 */
    public static t.Y_2 b(float a, float b, int mask) {
        return new t.Y_2(0, 0, 0, 0);
    }

    /** padding(all) with a whole-dp padding (Kotlin callers pass an Int). */
    public static androidx.compose.ui.Modifier k(Object m, int all) {
        return k(m, (float) all);
    }
}
