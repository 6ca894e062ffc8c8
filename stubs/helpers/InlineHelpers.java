// Stand-in for Jetpack Compose's inlined applyCompositeKeyHash under the name helpers.InlineHelpers.setCompoundKeyHash; hashString and hashBoolean are R8 hashCode outlines.
package helpers;

public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** applyCompositeKeyHash(hash, composer, hash, setter): updateRememberedValue(hash), then Updater.set. */
    public static void setCompoundKeyHash(int hash, Object composer, int value, Object setter) {
        l.q_2.k(hash, composer, value, setter);
    }

    /** R8 outline: (acc + value.hashCode()) * factor */
    public static int hashString(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }

    /** R8 outline: (acc + Boolean.hashCode(value)) * factor */
    public static int hashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }
}
