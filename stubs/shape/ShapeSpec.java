// Stand-in for a Jetpack Compose Shape type under the name shape.ShapeSpec (the values are
// androidx.compose.ui.graphics.Shape).
package shape;

public interface ShapeSpec {
}
