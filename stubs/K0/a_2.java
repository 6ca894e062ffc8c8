// Stand-in for Jetpack Compose's Constraints helpers under their obfuscated holder K0.a_2 (packed long
// constraints): j = maxWidth, i = maxHeight.
package K0;

public final class a_2 {
    private a_2() {
    }


    public static int j(long constraints) {
        return (int) (constraints >>> 32);
    }

    public static int i(long constraints) {
        return (int) constraints;
    }
}
