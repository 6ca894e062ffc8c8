/*
 * Stands in for A.Z_2, an R8-merged class. Kind 5 (the part app.core.Vault uses) is the Argon2
 * memory block of a BouncyCastle-style Argon2 (RFC 9106 §3: 1024 bytes as 128 64-bit words in
 * field b); static e(dst, x, y) sets dst = x XOR y word by word. The same name is Compose's
 * DrawTransform in the canvases: those members belong to the Compose stand-in.
 */
package A;

public class Z_2 {
    public final int kind;
    public Object b;

    public Z_2(int kind) {
        this.kind = kind;
        if (kind == 5) {
            this.b = new long[128];
        }
    }

    /** dst = x XOR y (dst may be x or y). */
    public static void e(Z_2 dst, Z_2 x, Z_2 y) {
        long[] d = (long[]) dst.b;
        long[] a = (long[]) x.b;
        long[] c = (long[]) y.b;
        for (int i = 0; i < 128; i++) {
            d[i] = a[i] ^ c[i];
        }
    }

    /** Compose DrawTransform.scale(scaleX, scaleY, pivot) (the stand-in never draws). */
    public void D(float scaleX, float scaleY, long pivot) {
    }

    /** Compose DrawTransform.translate(left, top) */
    public void G(float left, float top) {
    }

    /** Compose DrawTransform.rotate(degrees) */
    public void C(float degrees) {
    }
}
