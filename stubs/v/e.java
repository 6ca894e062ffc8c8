// Stand-in for Jetpack Compose's RoundedCornerShape functions under their obfuscated holder v.e: a(dp) =
// RoundedCornerShape(dp), field a = CircleShape, b() = CircleShape.
package v;

public final class e {
    private e() {
    }

    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.ui.graphics.Shape.Circle;

    public static androidx.compose.ui.graphics.Shape a(float radius) {
        return androidx.compose.ui.graphics.Shape.rounded(radius);
    }

    public static androidx.compose.ui.graphics.Shape b() {
        return androidx.compose.ui.graphics.Shape.Circle;
    }
}
