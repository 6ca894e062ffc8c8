// Stand-in for Jetpack Compose's TextStyle (androidx.compose.ui.text), the head of the text style class
// chain (TextStyle <- text.TextStyle <- typography.TextStyle <- app.textstyle.TextStyle <- app.ui.text.TextStyle
// <- style.TextAppearance <- y0.F_2 <- y0.TextStyle; the style objects are of the last). The stand-in draws no
// text, so a style only carries its values.
package androidx.compose.ui.text;

public class TextStyle {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final Object textDecoration;
    public final long lineHeight;
    /** The span part of the style (the style itself in the stand-in). */
    public final TextStyle spanStyle = this;

    protected TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object textDecoration, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.lineHeight = lineHeight;
    }

    /** copy$default(style, color, fontSize, fontWeight, fontFamily, fontStyle, letterSpacing, textDecoration,
     * lineHeight, textAlign, textDirection, mask): mask bits (by the original parameter positions) mark the
     * arguments left at the style's own values: 1 color, 2 fontSize, 4 fontWeight, 0x20 fontFamily,
     * 0x80 letterSpacing, 0x1000 textDecoration, 0x20000 lineHeight */
    public static y0.TextStyle copyOf(Object style, long color, long fontSize, Object fontWeight, Object fontFamily,
            Object fontStyle, long letterSpacing, Object textDecoration, long lineHeight, Object textAlign,
            Object textDirection, int mask) {
        TextStyle s = (TextStyle) style;
        return new y0.TextStyle((mask & 1) != 0 ? s.color : color, (mask & 2) != 0 ? s.fontSize : fontSize,
                (mask & 4) != 0 ? s.fontWeight : fontWeight, (mask & 0x20) != 0 ? s.fontFamily : fontFamily,
                (mask & 0x80) != 0 ? s.letterSpacing : letterSpacing,
                (mask & 0x1000) != 0 ? s.textDecoration : textDecoration, (mask & 0x20000) != 0 ? s.lineHeight : lineHeight);
    }
}
