// Stand-in for a Jetpack Compose Arrangement type under the name layout.Arrangement (the values are
// androidx.compose.foundation.layout.Arrangement objects; the stand-in lays nothing out).
package layout;

public interface Arrangement {
}
