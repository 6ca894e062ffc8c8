// Stand-in for Jetpack Compose's Color under its obfuscated name Y.s_2: a link of the color class chain
// (see androidx.compose.ui.graphics.Color); c = Black, f = Transparent (packed), a = box (a Color of the packed value),
// e = luminance.
package Y;

public class s_2 extends graphics.Color {
    public static final long c = androidx.compose.ui.graphics.Color.pack(0xff000000L);
    public static final long f = 0L;

    public s_2(long value) {
        super(value);
    }

    public static s_2 a(long value) {
        return new s_2(value);
    }

    /** luminance */
    public static float e(long color) {
        int argb = androidx.compose.ui.graphics.Color.argb(color);
        return (0.2126f * ((argb >> 16) & 0xff) + 0.7152f * ((argb >> 8) & 0xff) + 0.0722f * (argb & 0xff)) / 255f;
    }
}
