// Stand-in for a Jetpack Compose Alignment type under the name app.ui.VerticalAlignment (the values are
// androidx.compose.ui.Alignment constants; the stand-in lays nothing out).
package app.ui;

public interface VerticalAlignment {
}
