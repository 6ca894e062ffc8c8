// Stands in for R8 outlines (code R8 factored out of data-class hashCode methods; no library class):
// each returns (acc + value.hashCode()) * factor.
package app.util;

public final class HashCodes {
    private HashCodes() {}

    public static int mix(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }

    public static int mixLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }
}
