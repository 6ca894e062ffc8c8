// Stand-in for Jetpack Compose's semantics property setters under their obfuscated holder w0.q_2 (d sets a
// string property; the stand-in keeps no semantics).
package w0;

public final class q_2 {
    private q_2() {
    }

    public static void d(Object receiver, String value) {
    }
}
