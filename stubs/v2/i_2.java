// Stands in for kotlin.Pair under its obfuscated name v2.i_2 (fields d = first, e = second); equals, hashCode and
// toString are those of the real kotlin.Pair, which toPair() gives.
package v2;

public final class i_2 implements java.io.Serializable {
    public final Object d;
    public final Object e;

    public i_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(d, e);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && toPair().equals(((i_2) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
