// Stands in for kotlin.collections.AbstractCollection under its obfuscated name w2.a_2: a thin subclass of the real
// class whose size getter is b().
package w2;

public abstract class a_2 extends kotlin.collections.AbstractCollection {
    /** size */
    public abstract int b();

    @Override
    public int getSize() {
        return b();
    }
}
