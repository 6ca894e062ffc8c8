// Stand-in for Jetpack Compose's Size(width, height) under the name util.SizeMath (sizeOf, packed); coerceIn
// is Kotlin's Float.coerceIn.
package util;

public final class SizeMath {
    private SizeMath() {
    }

    public static long sizeOf(float width, float height) {
        return androidx.compose.ui.geometry.Geometry.pack(width, height);
    }

    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
