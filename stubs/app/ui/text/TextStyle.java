// Stand-in for Jetpack Compose's TextStyle under the name app.ui.text.TextStyle: a link of the text style class chain (see
// androidx.compose.ui.text.TextStyle).
package app.ui.text;

public class TextStyle extends app.textstyle.TextStyle {
    protected TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object textDecoration, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight);
    }
}
