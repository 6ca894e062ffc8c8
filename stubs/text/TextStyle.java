// Stand-in for Jetpack Compose's TextStyle under the name text.TextStyle: a link of the text style class chain (see
// androidx.compose.ui.text.TextStyle).
package text;

public class TextStyle extends androidx.compose.ui.text.TextStyle {
    protected TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object textDecoration, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight);
    }

    /** copy$default (see androidx.compose.ui.text.TextStyle.copyOf) */
    public static y0.TextStyle copyWithColor(Object style, long color, long fontSize, Object fontWeight, Object fontFamily, Object fontStyle, long letterSpacing, Object textDecoration, long lineHeight, Object textAlign, Object textDirection, int mask) {
        return copyOf(style, color, fontSize, fontWeight, fontFamily, fontStyle, letterSpacing, textDecoration, lineHeight, textAlign, textDirection, mask);
    }

    /** copy$default (see androidx.compose.ui.text.TextStyle.copyOf) */
    public static y0.TextStyle copyWithFont(Object style, long color, long fontSize, Object fontWeight, Object fontFamily, Object fontStyle, long letterSpacing, Object textDecoration, long lineHeight, Object textAlign, Object textDirection, int mask) {
        return copyOf(style, color, fontSize, fontWeight, fontFamily, fontStyle, letterSpacing, textDecoration, lineHeight, textAlign, textDirection, mask);
    }

    /**
     * copy$default with the font arguments in the order (fontWeight, fontStyle, fontFeatureSettings, fontFamily)
     * (callers that pick a family and tabular digits): the given weight and family replace the style's.
     */
    public static y0.TextStyle copyWithFont(Object style, long color, long fontSize, Object fontWeight, Object fontStyle,
            Object fontFeatureSettings, Object fontFamily, Object textDecoration, long lineHeight, Object textAlign,
            Object textDirection, int mask) {
        int keep = mask | 0x80 | 0x1000 | 0x20000;
        return copyOf(style, color, fontSize, fontWeight, fontFamily, fontStyle, 0L, textDecoration, lineHeight, textAlign,
                textDirection, fontFamily == null ? keep | 0x20 : keep & ~0x20);
    }
}
