// Stand-in for Jetpack Compose's TextRange helpers under their obfuscated holder y0.E_2 (a = equals of packed
// ranges).
package y0;

public final class E_2 {
    private E_2() {
    }

    public static boolean a(long a, long b) {
        return a == b;
    }
}
