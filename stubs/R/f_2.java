// Stand-in for a Jetpack Compose Alignment type under the name R.f_2 (the values are
// androidx.compose.ui.Alignment constants; the stand-in lays nothing out).
package R;

public interface f_2 {
}
