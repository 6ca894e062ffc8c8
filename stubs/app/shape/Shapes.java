// Stand-in for Jetpack Compose's shapes under the name app.shape.Shapes.
package app.shape;

public final class Shapes {
    private Shapes() {
    }

    public static androidx.compose.ui.graphics.Shape rounded(float radius) {
        return androidx.compose.ui.graphics.Shape.rounded(radius);
    }
}
