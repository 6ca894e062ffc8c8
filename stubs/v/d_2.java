// Stand-in for a Jetpack Compose Shape type under the name v.d_2 (the values are
// androidx.compose.ui.graphics.Shape).
package v;

public interface d_2 {
}
