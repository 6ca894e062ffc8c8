// Stands in for the merged static holder u3.l_2: stdlib members forward to kotlin (compareValues, coerceIn,
// coerceAtMost, build of a set builder); F, K, L are BouncyCastle's Pack little-endian helpers with R8's argument order (BouncyCastle is not
// on the class path). Other members of this holder (Compose, savedstate) are added by their owners.
package u3;

public final class l_2 {
    private l_2() {}

    /** Compose: KeyEventType equality (equals-impl0). */
    public static boolean A(int a, int b) {
        return a == b;
    }

    /** compareValues(a, b) */
    public static int t(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** coerceIn(long, min, max) */
    public static long r(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn(double, min, max) */
    public static double o(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceAtMost(float, max) */
    public static float n(float value, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximumValue);
    }

    /** SetsKt build(setBuilder): makes it read-only and returns it */
    public static x2.g i(x2.g builder) {
        builder.d.b();
        return builder;
    }

    /** Pack.intToLittleEndian(value, bytes, offset) */
    public static void F(byte[] bytes, int value, int offset) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset + 2] = (byte) (value >>> 16);
        bytes[offset + 3] = (byte) (value >>> 24);
    }

    /** Pack.littleEndianToLong(bytes, offset) */
    public static long K(int offset, byte[] bytes) {
        long low = (bytes[offset] & 0xffL) | (bytes[offset + 1] & 0xffL) << 8 | (bytes[offset + 2] & 0xffL) << 16
                | (bytes[offset + 3] & 0xffL) << 24;
        long high = (bytes[offset + 4] & 0xffL) | (bytes[offset + 5] & 0xffL) << 8 | (bytes[offset + 6] & 0xffL) << 16
                | (bytes[offset + 7] & 0xffL) << 24;
        return high << 32 | low;
    }

    /** Pack.longToLittleEndian(value, bytes, offset) */
    public static void L(long value, byte[] bytes, int offset) {
        F(bytes, (int) value, offset);
        F(bytes, (int) (value >>> 32), offset + 4);
    }

    /** AndroidX savedstate: ViewTreeSavedStateRegistryOwner.get(view) (the owner kept as a view tag). */
    public static Object C(android.view.View view) {
        for (Object v = view; v instanceof android.view.View; v = ((android.view.View) v).getParent()) {
            Object owner = ((android.view.View) v).getTag(0x7f080063);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    /** Compose: Size(width, height), packed. */
    public static long e(float width, float height) {
        return androidx.compose.ui.geometry.Geometry.pack(width, height);
    }
}
