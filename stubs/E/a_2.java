// Stand-in for Jetpack Compose material3's color tokens under their obfuscated holder E.a_2 (packed colors;
// the stand-in paints nothing, so they are plain greys).
package E;

public final class a_2 {
    private a_2() {
    }

    public static final long o = androidx.compose.ui.graphics.Color.pack(0xff202020L);
    public static final long h = androidx.compose.ui.graphics.Color.pack(0xff303030L);
    public static final long d = androidx.compose.ui.graphics.Color.pack(0xff404040L);
    public static final long q = androidx.compose.ui.graphics.Color.pack(0xff505050L);
    public static final long i = androidx.compose.ui.graphics.Color.pack(0xff606060L);
    public static final long r = androidx.compose.ui.graphics.Color.pack(0xff707070L);
    public static final long j = androidx.compose.ui.graphics.Color.pack(0xff808080L);
    public static final long z = androidx.compose.ui.graphics.Color.pack(0xff909090L);
    public static final long l = androidx.compose.ui.graphics.Color.pack(0xffa0a0a0L);
    public static final long A = androidx.compose.ui.graphics.Color.pack(0xffb0b0b0L);
    public static final long m = androidx.compose.ui.graphics.Color.pack(0xffc0c0c0L);
    public static final long y = androidx.compose.ui.graphics.Color.pack(0xffd0d0d0L);
    public static final long k = androidx.compose.ui.graphics.Color.pack(0xffe0e0e0L);
    public static final long e_2 = androidx.compose.ui.graphics.Color.pack(0xfff0f0f0L);
    public static final long c = androidx.compose.ui.graphics.Color.pack(0xff010100L);
    public static final long a = androidx.compose.ui.graphics.Color.pack(0xff202020L);
    public static final long f = androidx.compose.ui.graphics.Color.pack(0xff303030L);
    public static final long b = androidx.compose.ui.graphics.Color.pack(0xff404040L);
    public static final long g = androidx.compose.ui.graphics.Color.pack(0xff505050L);
    public static final long n = androidx.compose.ui.graphics.Color.pack(0xff606060L);
    public static final long p = androidx.compose.ui.graphics.Color.pack(0xff707070L);
    public static final long s = androidx.compose.ui.graphics.Color.pack(0xff808080L);
    public static final long x = androidx.compose.ui.graphics.Color.pack(0xff909090L);
    public static final long t = androidx.compose.ui.graphics.Color.pack(0xffa0a0a0L);
    public static final long u = androidx.compose.ui.graphics.Color.pack(0xffb0b0b0L);
    public static final long v = androidx.compose.ui.graphics.Color.pack(0xffc0c0c0L);
    public static final long w = androidx.compose.ui.graphics.Color.pack(0xffd0d0d0L);
}
