// Stands in for R8 outlines (code R8 factored out of data-class hashCode methods; no library class):
// mixInt(value, acc, factor) returns (acc + value) * factor.
package o;

public final class HashUtils {
    private HashUtils() {}

    public static int mixInt(int value, int acc, int factor) {
        return (acc + value) * factor;
    }
}
