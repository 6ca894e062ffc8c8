// Stand-in for Jetpack Compose's PaddingValues type under the name t.PaddingValues (the values are
// androidx.compose.foundation.layout.PaddingValues).
package t;

public interface PaddingValues {
}
