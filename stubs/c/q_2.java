// Stand-in for androidx.activity's EdgeToEdge defaults under their obfuscated holder c.q_2 (a = DefaultLightScrim).
package c;

public final class q_2 {
    private q_2() {
    }

    public static final int a = android.graphics.Color.argb(0xe6, 0xff, 0xff, 0xff);
}
