// Stand-in for Jetpack Compose's inlined applyCompositeKeyHash under the name app.helpers.CompositeKeys.applyCompositeKeyHash.
package app.helpers;

public final class CompositeKeys {
    private CompositeKeys() {
    }

    /** applyCompositeKeyHash(hash, composer, hash, setter): updateRememberedValue(hash), then Updater.set. */
    public static void applyCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        l.q_2.k(hash, composer, value, setter);
    }
}
