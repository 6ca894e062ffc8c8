// Stand-in for Jetpack Compose's shapes under the name shape.RoundedShapes.
package shape;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static androidx.compose.ui.graphics.Shape rounded(float radius) {
        return androidx.compose.ui.graphics.Shape.rounded(radius);
    }

    /** rounded(radius) with a whole-dp radius (Kotlin callers pass an Int). */
    public static androidx.compose.ui.graphics.Shape rounded(int radius) {
        return rounded((float) radius);
    }
}
