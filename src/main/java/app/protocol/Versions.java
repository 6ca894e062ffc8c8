/*
 * A protocol version range, where current is the newest version and oldest the lowest supported
 * one; the constructor rejects invalid ranges.
 */
package app.protocol;

public final class Versions {

    public final int current;

    public final int oldest;

    public Versions(int current, int oldest) {
        this.current = current;
        this.oldest = oldest;
        // oldest must lie in 1..current. For example, (3,1) and (3,3) pass, while (3,0) and (2,4)
        // throw IllegalArgumentException.
        if (1 > oldest || oldest > current) {
            throw new IllegalArgumentException("versions: 1 <= oldest <= current");
        }
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Versions)) return false;
        Versions other = (Versions) o;
        int i = other.current;
        if (this.current != i) return false;
        if (this.oldest != other.oldest) return false;
        return true;
    }

    public final int hashCode() {
        int hash = Integer.hashCode(this.current) * 31;
        return Integer.hashCode(this.oldest) + hash;
    }

    public final String toString() {
        return "Versions(current=" + this.current + ", oldest=" + this.oldest + ")";
    }
}
