// Stand-in for a Jetpack Compose Shape type under the name app.ui.shape.Shape (the values are
// androidx.compose.ui.graphics.Shape).
package app.ui.shape;

public interface Shape {
}
