// Stand-in for Jetpack Compose's WindowInsetsHolder.Companion view map under its obfuscated holder t.k0_2 (v).
package t;

public final class k0_2 {
    private k0_2() {
    }

    public static final java.util.WeakHashMap v = new java.util.WeakHashMap();
}
