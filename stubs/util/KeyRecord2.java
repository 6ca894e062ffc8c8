// Stands in for R8 outlines (code R8 factored out of data-class hashCode methods; no library class):
// each returns (acc + value.hashCode()) * factor.
package util;

public final class KeyRecord2 {
    private KeyRecord2() {}

    public static int combineString(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }

    public static int combineLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int combineBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int hash(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }
}
