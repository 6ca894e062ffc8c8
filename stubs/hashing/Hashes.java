// Stands in for R8 outlines (code R8 factored out of data-class hashCode methods; no library class):
// combineHash returns (acc + value.hashCode()) * factor.
package hashing;

public final class Hashes {
    private Hashes() {}

    public static int combineHash(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }
}
