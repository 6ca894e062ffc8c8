// Stands in for R8 outlines (code R8 factored out of data-class hashCode methods; no library class):
// b(value, acc, factor) returns (acc + value) * factor.
package o;

public final class j_2 {
    private j_2() {}

    public static int b(int value, int acc, int factor) {
        return (acc + value) * factor;
    }
}
