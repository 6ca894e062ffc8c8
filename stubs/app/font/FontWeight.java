// Stand-in for Jetpack Compose's FontWeight under the name app.font.FontWeight (a type only); the weights are
// androidx.compose.ui.text.font.FontWeight.
package app.font;

public interface FontWeight {
}
