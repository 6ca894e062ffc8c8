// Stand-in for Jetpack Compose's material Text under the name material.TextKt: text(text, modifier, color, …,
// style, composer, changed, changed1) puts a Text node showing text.
package material;

public final class TextKt {
    private TextKt() {
    }

    /** Text(String) */
    public static void text(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Object composer, int changed, int changed1) {
        androidx.compose.material3.Texts.text(composer, text, modifier, style);
    }
}
