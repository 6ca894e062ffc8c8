// Stand-in for Jetpack Compose's Offset (boxed) under the name geometry.Offset: packedValue; getY.
package geometry;

public class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float getY(long packed) {
        return androidx.compose.ui.geometry.Geometry.second(packed);
    }
}
