// Stand-in for Jetpack Compose's AnnotatedString.Builder under its obfuscated name y0.c_2: b = append,
// e = pushStyle, d = pop(index), f = toAnnotatedString (see typography.AnnotatedStringBuilder).
package y0;

public class c_2 extends typography.AnnotatedStringBuilder {
    public void b(String s) {
        append(s);
    }

    public int e(Object style) {
        return pushStyle(style);
    }

    public void d(int index) {
        pop(index);
    }

    public androidx.compose.ui.text.AnnotatedString f() {
        return toAnnotatedString();
    }
}
