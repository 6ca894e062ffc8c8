// Stand-in for Jetpack Compose's material Text(AnnotatedString) under the name widgets.TextComposables: a Text
// node showing the text.
package widgets;

public final class TextComposables {
    private TextComposables() {
    }

    /** Text(AnnotatedString) */
    public static void text(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style, Object composer, int changed, int changed1) {
        androidx.compose.material3.Texts.text(composer, text, modifier, style);
    }
}
