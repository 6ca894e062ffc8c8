// Stand-in for Jetpack Compose material3's ColorScheme under its obfuscated name C.u_2 (36 packed colors; the
// stand-in paints nothing, so only the first two, background and onBackground, are kept).
package C;

public class u_2 {
    public final long background;
    public final long onBackground;

    public u_2(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35) {
        background = c0;
        onBackground = c1;
    }
}
