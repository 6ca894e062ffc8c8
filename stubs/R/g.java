// Stand-in for a Jetpack Compose Alignment type under the name R.g (the values are
// androidx.compose.ui.Alignment constants; the stand-in lays nothing out).
package R;

public interface g {
}
