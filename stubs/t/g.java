// Stand-in for a Jetpack Compose Arrangement type under the name t.g (the values are
// androidx.compose.foundation.layout.Arrangement objects; the stand-in lays nothing out).
package t;

public interface g {
}
