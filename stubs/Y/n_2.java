// Stand-in for Jetpack Compose graphics functions under their obfuscated holder Y.n_2: a = RectangleShape,
// d = Color(argb) (packed), h = Path(), z = Rect to android.graphics.Rect. R8 merged these into Brush, so Y.n_2 is
// also the type of brushes: SolidColor and LinearGradient extend it.
package Y;

public class n_2 extends androidx.compose.ui.graphics.Brush {
    protected n_2() {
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
