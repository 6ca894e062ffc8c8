// Stand-in for Jetpack Compose's shapes under the name corners.CornerShapes.
package corners;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static final androidx.compose.ui.graphics.Shape circle = androidx.compose.ui.graphics.Shape.Circle;

    public static androidx.compose.ui.graphics.Shape rounded(float radius) {
        return androidx.compose.ui.graphics.Shape.rounded(radius);
    }
}
