// Stand-in for Jetpack Compose's TextStyle under the name y0.F_2: a link of the text style class chain (see
// androidx.compose.ui.text.TextStyle).
package y0;

public class F_2 extends style.TextAppearance {
    protected F_2(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object textDecoration, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight);
    }

    /** copy$default (see androidx.compose.ui.text.TextStyle.copyOf) */
    public static y0.TextStyle a(Object style, long color, long fontSize, Object fontWeight, Object fontFamily, Object fontStyle, long letterSpacing, Object textDecoration, long lineHeight, Object textAlign, Object textDirection, int mask) {
        return copyOf(style, color, fontSize, fontWeight, fontFamily, fontStyle, letterSpacing, textDecoration, lineHeight, textAlign, textDirection, mask);
    }
}
