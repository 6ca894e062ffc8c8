// Stand-in for Jetpack Compose's shapes under the name graphics.Shapes.
package graphics;

public final class Shapes {
    private Shapes() {
    }

    public static final androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.Shape.Rectangle;
}
