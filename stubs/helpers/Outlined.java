// Stand-in for Jetpack Compose's inlined applyCompositeKeyHash under the name helpers.Outlined.updateKeyHash.
package helpers;

public final class Outlined {
    private Outlined() {
    }

    /** applyCompositeKeyHash(hash, composer, hash, setter): updateRememberedValue(hash), then Updater.set. */
    public static void updateKeyHash(int hash, Object composer, int value, Object setter) {
        l.q_2.k(hash, composer, value, setter);
    }

    /** An outlined string template: a StringBuilder holding prefix, value and suffix, for the caller to continue. */
    public static StringBuilder builder(int value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
