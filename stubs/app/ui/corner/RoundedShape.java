// Stand-in for a Jetpack Compose Shape type under the name app.ui.corner.RoundedShape (the values are
// androidx.compose.ui.graphics.Shape).
package app.ui.corner;

public interface RoundedShape {
}
