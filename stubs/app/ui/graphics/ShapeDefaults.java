// Stand-in for Jetpack Compose's shapes under the name app.ui.graphics.ShapeDefaults.
package app.ui.graphics;

public final class ShapeDefaults {
    private ShapeDefaults() {
    }

    public static final androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.Shape.Rectangle;
}
