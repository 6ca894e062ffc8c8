// Stand-in for a Jetpack Compose Alignment type under the name app.ui.modifier.HorizontalAlignment (the values are
// androidx.compose.ui.Alignment constants; the stand-in lays nothing out).
package app.ui.modifier;

public interface HorizontalAlignment {
}
