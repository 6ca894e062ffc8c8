// Stand-in for Jetpack Compose's Shape values (androidx.compose.ui.graphics): inert named shapes, each of
// every shape type name the tree uses (including A3.c_2, a merged class the tree types shapes with); the
// stand-in draws nothing.
package androidx.compose.ui.graphics;

public class Shape extends A3.c_2 implements shape.ShapeSpec, v.d_2, outline.OutlineShape, app.ui.shape.Shape, app.ui.corner.RoundedShape {
    public static final Shape Rectangle = new Shape("Rectangle");
    public static final Shape Circle = new Shape("Circle");

    private final String name;

    public Shape(String name) {
        this.name = name;
    }

    /** RoundedCornerShape(radius) */
    public static Shape rounded(float radius) {
        return new Shape("Rounded(" + radius + ")");
    }

    @Override
    public String toString() {
        return name;
    }
}
