// Stands in for the merged static holder u3.d_2: f = kotlin.uuid's formatBytesInto (forwarded to the stdlib),
// j = BouncyCastle Arrays.clone(byte[]) (null-safe copy; BouncyCastle is not on the class path). Other members of
// this holder (Compose) are added by their owners.
package u3;

public final class d_2 {
    private d_2() {}

    /** formatBytesInto: writes the low count bytes of value as 2*count lower-case hex digits at dst[dstOffset]. */
    public static void f(long value, byte[] dst, int dstOffset, int count) {
        kotlin.uuid.UuidKt.formatBytesIntoCommonImpl(value, dst, dstOffset, 8 - count, 8);
    }

    /** Arrays.clone(byte[]): a copy, or null for null. */
    public static byte[] j(byte[] data) {
        return data == null ? null : data.clone();
    }

    /** Compose: shadow(modifier, elevation, shape, ambientColor, spotColor, mask) (draws nothing in the stand-in). */
    public static androidx.compose.ui.Modifier C(Object m, float elevation, Object shape, long ambientColor, long spotColor, int mask) {
        return androidx.compose.ui.ModifierChain.same(m);
    }

    /** Compose: RoundRect(left, top, right, bottom, cornerRadius). */
    public static X.c_2 a(float left, float top, float right, float bottom, long cornerRadius) {
        return new X.c_2();
    }
}
