/*
 * Stands in for E3.a_2, the static helpers of a BouncyCastle-style Argon2BytesGenerator that
 * app.core.Vault inlines (no crypto library is on the class path). Written from RFC 9106:
 * b = add one length-prefixed input to the H0 digest (§3.2), c = the variable-length hash H' (§3.3).
 */
package E3;

public final class a_2 {
    private a_2() {
    }

    private static void le32(int value, byte[] out, int off) {
        out[off] = (byte) value;
        out[off + 1] = (byte) (value >>> 8);
        out[off + 2] = (byte) (value >>> 16);
        out[off + 3] = (byte) (value >>> 24);
    }

    /** Adds LE32(length) || bytes to the digest, using tmp as scratch; null counts as empty. */
    public static void b(byte[] tmp, D3.a_2 digest, byte[] bytes) {
        int len = bytes == null ? 0 : bytes.length;
        le32(len, tmp, 0);
        digest.f(tmp, 0, 4);
        if (len > 0) {
            digest.f(bytes, 0, len);
        }
    }

    /** H'^outLen(input): writes outLen bytes into out from offset 0. */
    public static void c(byte[] input, byte[] out, int outLen) {
        byte[] lenBytes = new byte[4];
        le32(outLen, lenBytes, 0);
        if (outLen <= 64) {
            D3.a_2 d = new D3.a_2(outLen * 8);
            d.f(lenBytes, 0, 4);
            d.f(input, 0, input.length);
            d.c(0, out);
            return;
        }
        int r = (outLen + 31) / 32 - 2;
        byte[] v = new byte[64];
        D3.a_2 d = new D3.a_2(512);
        d.f(lenBytes, 0, 4);
        d.f(input, 0, input.length);
        d.c(0, v);
        System.arraycopy(v, 0, out, 0, 32);
        int pos = 32;
        for (int i = 2; i <= r; i++) {
            d.f(v, 0, 64);
            d.c(0, v);
            System.arraycopy(v, 0, out, pos, 32);
            pos += 32;
        }
        int last = outLen - 32 * r;
        byte[] tail = new byte[last];
        D3.a_2 dl = new D3.a_2(last * 8);
        dl.f(v, 0, 64);
        dl.c(0, tail);
        System.arraycopy(tail, 0, out, pos, last);
    }
}
