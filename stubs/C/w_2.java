// Stand-in for Jetpack Compose material3's lightColorScheme$default under its obfuscated holder C.w_2 (c).
package C;

public final class w_2 {
    private w_2() {
    }

    public static u_2 c(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, int mask) {
        return new u_2(c0, c1, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L);
    }
}
