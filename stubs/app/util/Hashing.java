// Stands in for an R8 outline (code R8 factored out of data-class hashCode methods; no library class):
// combine returns (acc + value.hashCode()) * factor.
package app.util;

public final class Hashing {
    private Hashing() {}

    public static int combine(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }
}
