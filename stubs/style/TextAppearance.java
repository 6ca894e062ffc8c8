// Stand-in for Jetpack Compose's TextStyle under the name style.TextAppearance: a link of the text style class chain (see
// androidx.compose.ui.text.TextStyle).
package style;

public class TextAppearance extends app.ui.text.TextStyle {
    protected TextAppearance(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object textDecoration, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight);
    }
}
