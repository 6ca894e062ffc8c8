// Stand-in for Jetpack Compose's Brush type under the name app.ui.graphics.Brush (see androidx.compose.ui.graphics.Brush).
package app.ui.graphics;

public interface Brush {
}
