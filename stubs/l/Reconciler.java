// Stand-in for Jetpack Compose's inlined applyCompositeKeyHash under the name l.Reconciler.setCompositeKeyHash.
package l;

public final class Reconciler {
    private Reconciler() {
    }

    /** applyCompositeKeyHash(hash, composer, hash, setter): updateRememberedValue(hash), then Updater.set. */
    public static void setCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        l.q_2.k(hash, composer, value, setter);
    }
}
