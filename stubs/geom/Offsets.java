// Stand-in for Jetpack Compose's Offset(x, y) under the name geom.Offsets (Kotlin callers; packed).
package geom;

public final class Offsets {
    private Offsets() {
    }

    public static long offsetOf(float x, float y) {
        return androidx.compose.ui.geometry.Geometry.pack(x, y);
    }
}
