// Stand-in for a Jetpack Compose Alignment type under the name R.h_2 (the values are
// androidx.compose.ui.Alignment constants; the stand-in lays nothing out).
package R;

public interface h_2 {
}
