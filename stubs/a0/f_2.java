// Stand-in for Jetpack Compose's Fill draw style under its obfuscated holder a0.f_2 (b = Fill).
package a0;

public final class f_2 {
    private f_2() {
    }

    public static final Object b = new Object();
}
