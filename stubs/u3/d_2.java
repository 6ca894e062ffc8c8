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
}
