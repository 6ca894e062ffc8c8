// Stand-in for Jetpack Compose's shapes under the name shape.Dimens.
package shape;

public final class Dimens {
    private Dimens() {
    }

    public static final androidx.compose.ui.graphics.Shape FULLY_ROUNDED = androidx.compose.ui.graphics.Shape.Circle;

    public static androidx.compose.ui.graphics.Shape rounded(float radius) {
        return androidx.compose.ui.graphics.Shape.rounded(radius);
    }
}
