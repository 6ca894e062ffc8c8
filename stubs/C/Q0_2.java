// Stand-in for Jetpack Compose's material3 Text(AnnotatedString) under its obfuscated holder C.Q0_2 (c): a Text
// node showing the text.
package C;

public final class Q0_2 {
    private Q0_2() {
    }

    /** Text(AnnotatedString) */
    public static void c(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style, Object composer, int changed, int changed1) {
        androidx.compose.material3.Texts.text(composer, text, modifier, style);
    }
}
