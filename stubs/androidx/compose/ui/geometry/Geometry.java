// Part of the Compose stand-in: Compose's packed geometry values (Offset, Size, CornerRadius: two floats in
// one long, x/width in the high half).
package androidx.compose.ui.geometry;

public final class Geometry {
    private Geometry() {
    }

    public static long pack(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xffffffffL);
    }

    public static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float second(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
