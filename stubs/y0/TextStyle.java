// Stand-in for Jetpack Compose's TextStyle under the name y0.TextStyle: the last link of the text style
// class chain (see androidx.compose.ui.text.TextStyle); new TextStyle(color, fontSize, fontWeight, fontFamily,
// letterSpacing, textDecoration, lineHeight, mask) (mask: arguments left at their defaults).
package y0;

public class TextStyle extends F_2 {
    public TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object textDecoration, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight);
    }

    public TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textDecoration,
            long lineHeight, int mask) {
        this(color, fontSize, fontWeight, fontFamily, letterSpacing, null, lineHeight);
    }
}
