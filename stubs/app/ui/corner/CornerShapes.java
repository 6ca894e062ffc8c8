// Stand-in for Jetpack Compose's shapes under the name app.ui.corner.CornerShapes.
package app.ui.corner;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static final androidx.compose.ui.graphics.Shape CIRCLE = androidx.compose.ui.graphics.Shape.Circle;

    public static androidx.compose.ui.graphics.Shape rounded(float radius) {
        return androidx.compose.ui.graphics.Shape.rounded(radius);
    }
}
