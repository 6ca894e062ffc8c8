// Stands in for R8 outlines (code R8 factored out of data-class hashCode methods; no library class):
// each returns (acc + value.hashCode()) * factor; d for String, e for boolean, c for long.
package l;

public final class q_2 {
    private q_2() {}

    public static int d(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }

    public static int e(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int c(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /** Compose: applyCompositeKeyHash(hash, composer, hash, setter) = updateRememberedValue(hash), then Updater.set. */
    public static void k(int hash, Object composer, int value, Object setter) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        c.updateRememberedValue(hash);
        c.apply(setter, value);
    }
}
