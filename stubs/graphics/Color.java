// Stand-in for Jetpack Compose's Color under the name graphics.Color: a link of the color class chain (see
// androidx.compose.ui.graphics.Color) with the helpers equalsValue, withAlpha (Color.copy(alpha)) and
// colorSpaceOf, and the constants UNSPECIFIED, TRANSPARENT, WHITE (packed values).
package graphics;

public class Color extends androidx.compose.ui.graphics.Color {
    public static final long UNSPECIFIED = androidx.compose.ui.graphics.Color.UNSPECIFIED_VALUE;
    public static final long TRANSPARENT = 0L;
    public static final long WHITE = androidx.compose.ui.graphics.Color.pack(0xffffffffL);

    public Color(long value) {
        super(value);
    }

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }

    /** copy(alpha = alpha) */
    public static long withAlpha(long color, float alpha) {
        int argb = androidx.compose.ui.graphics.Color.argb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return androidx.compose.ui.graphics.Color.pack(((long) a << 24) | (argb & 0xffffffL));
    }

    public static colorspace.ColorSpace colorSpaceOf(long color) {
        return colorspace.ColorSpace.SRGB;
    }
}
