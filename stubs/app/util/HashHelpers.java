// Stands in for R8 outlines (code R8 factored out of data-class hashCode methods; no library class):
// each returns (acc + value.hashCode()) * factor.
package app.util;

public final class HashHelpers {
    private HashHelpers() {}

    public static int hashString(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }

    public static int hashLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }
}
