// Stand-in for a Jetpack Compose Arrangement type under the name app.layout.VerticalArrangement (the values are
// androidx.compose.foundation.layout.Arrangement objects; the stand-in lays nothing out).
package app.layout;

public interface VerticalArrangement {
}
