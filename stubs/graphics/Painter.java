// Stand-in for Jetpack Compose's Painter type under the name graphics.Painter; it also holds RECTANGLE
// (RectangleShape).
package graphics;

public interface Painter {
    androidx.compose.ui.graphics.Shape RECTANGLE = androidx.compose.ui.graphics.Shape.Rectangle;
}
