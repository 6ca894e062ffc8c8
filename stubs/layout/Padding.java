// Stand-in for Jetpack Compose's PaddingValues type under the name layout.Padding (the values are
// androidx.compose.foundation.layout.PaddingValues).
package layout;

public interface Padding {
}
