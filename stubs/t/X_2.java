// Stand-in for Jetpack Compose's PaddingValues type under the name t.X_2 (the values are
// androidx.compose.foundation.layout.PaddingValues).
package t;

public interface X_2 {
    /** calculateTopPadding */
    float c();

    /** calculateBottomPadding */
    float b();
}
