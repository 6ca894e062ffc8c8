// Stand-in for a Jetpack Compose Arrangement type under the name app.ui.layout.Spacing (the values are
// androidx.compose.foundation.layout.Arrangement objects; the stand-in lays nothing out).
package app.ui.layout;

public interface Spacing {
}
