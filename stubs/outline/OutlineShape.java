// Stand-in for a Jetpack Compose Shape type under the name outline.OutlineShape (the values are
// androidx.compose.ui.graphics.Shape).
package outline;

public interface OutlineShape {
}
