// Stand-in for a Jetpack Compose Alignment type under the name ui.VerticalAlignment (the values are
// androidx.compose.ui.Alignment constants; the stand-in lays nothing out).
package ui;

public interface VerticalAlignment {
}
