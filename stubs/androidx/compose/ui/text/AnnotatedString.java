// Stand-in for Jetpack Compose's AnnotatedString (androidx.compose.ui.text), under all its names: the text
// (the stand-in keeps no spans).
package androidx.compose.ui.text;

public class AnnotatedString implements typography.AnnotatedString, y0.f_2 {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
