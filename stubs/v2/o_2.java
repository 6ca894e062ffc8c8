// Stands in for kotlin.Triple under its obfuscated name v2.o_2 (fields d, e, f = first, second, third); equals,
// hashCode and toString are those of the real kotlin.Triple.
package v2;

public class o_2 implements java.io.Serializable {
    public final Object d;
    public final Object e;
    public final Object f;

    public o_2(Object first, Object second, Object third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }

    public kotlin.Triple toTriple() {
        return new kotlin.Triple(d, e, f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && toTriple().equals(((o_2) other).toTriple());
    }

    @Override
    public int hashCode() {
        return toTriple().hashCode();
    }

    @Override
    public String toString() {
        return toTriple().toString();
    }
}
