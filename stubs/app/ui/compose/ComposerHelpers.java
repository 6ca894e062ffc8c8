// Stand-in for Jetpack Compose's inlined applyCompositeKeyHash under the name app.ui.compose.ComposerHelpers.updateKey; hashWith is an R8 hashCode outline.
package app.ui.compose;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /** applyCompositeKeyHash(hash, composer, hash, setter): updateRememberedValue(hash), then Updater.set. */
    public static void updateKey(int hash, Object composer, int value, Object setter) {
        l.q_2.k(hash, composer, value, setter);
    }

    /** R8 outline: (acc + value.hashCode()) * factor */
    public static int hashWith(int acc, int factor, Object value) {
        return (acc + value.hashCode()) * factor;
    }
}
