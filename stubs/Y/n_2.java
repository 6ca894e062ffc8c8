// Stand-in for Jetpack Compose graphics functions under their obfuscated holder Y.n_2: a = RectangleShape,
// d = Color(argb) (packed), h = Path(), z = Rect to android.graphics.Rect.
package Y;

public final class n_2 {
    private n_2() {
    }

    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.ui.graphics.Shape.Rectangle;

    public static long d(long argb) {
        return androidx.compose.ui.graphics.Color.pack(argb);
    }

    public static i_2 h() {
        return new i_2();
    }

    public static android.graphics.Rect z(Object rect) {
        return new android.graphics.Rect();
    }
}
