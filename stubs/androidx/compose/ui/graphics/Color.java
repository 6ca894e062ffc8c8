// Stand-in for Jetpack Compose's Color (androidx.compose.ui.graphics), a boxed packed color: the head of
// the color class chain (Color <- graphics.Color <- Y.s_2 <- Y.Color); value = the packed long (the
// stand-in packs sRGB colors as ARGB in the high 32 bits, as Compose does).
package androidx.compose.ui.graphics;

public class Color {
    public static final long UNSPECIFIED_VALUE = 16L;
    public static final Color Unspecified = new Color(UNSPECIFIED_VALUE);

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** The packed value of an ARGB color. */
    public static long pack(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** The ARGB of a packed value. */
    public static int argb(long value) {
        return (int) (value >>> 32);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return value == UNSPECIFIED_VALUE ? "Color.Unspecified" : String.format("Color(#%08x)", argb(value));
    }
}
