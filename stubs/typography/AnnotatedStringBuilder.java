// Stand-in for Jetpack Compose's AnnotatedString.Builder under the name typography.AnnotatedStringBuilder:
// append, pushStyle (returns the style's index), pop(index), toAnnotatedString (spans are not kept).
package typography;

public class AnnotatedStringBuilder {
    protected final StringBuilder text = new StringBuilder();
    private int styles;

    public void append(String s) {
        text.append(s);
    }

    public int pushStyle(Object style) {
        return styles++;
    }

    public void pop(int index) {
        styles = index;
    }

    public androidx.compose.ui.text.AnnotatedString toAnnotatedString() {
        return new androidx.compose.ui.text.AnnotatedString(text.toString());
    }
}
