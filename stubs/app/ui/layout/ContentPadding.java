// Stand-in for Jetpack Compose's PaddingValues type under the name app.ui.layout.ContentPadding (the values are
// androidx.compose.foundation.layout.PaddingValues).
package app.ui.layout;

public interface ContentPadding {
}
