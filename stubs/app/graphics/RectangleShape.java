// Stand-in for Jetpack Compose's RectangleShape under the name app.graphics.RectangleShape.
package app.graphics;

public final class RectangleShape {
    private RectangleShape() {
    }

    public static final androidx.compose.ui.graphics.Shape INSTANCE = androidx.compose.ui.graphics.Shape.Rectangle;
}
