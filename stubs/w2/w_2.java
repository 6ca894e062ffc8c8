// Stands in for kotlin.collections.IndexedValue under its obfuscated name w2.w_2 (fields a = index, b = value).
package w2;

public final class w_2 {
    public final int a;
    public final Object b;

    public w_2(int index, Object value) {
        this.a = index;
        this.b = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && new kotlin.collections.IndexedValue(a, b).equals(new kotlin.collections.IndexedValue(((w_2) other).a, ((w_2) other).b));
    }

    @Override
    public int hashCode() {
        return new kotlin.collections.IndexedValue(a, b).hashCode();
    }

    @Override
    public String toString() {
        return new kotlin.collections.IndexedValue(a, b).toString();
    }
}
