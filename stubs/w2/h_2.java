// Stands in for kotlin.collections.AbstractSet under its obfuscated name w2.h_2: a thin subclass of the real class
// whose size getter is b().
package w2;

public abstract class h_2 extends kotlin.collections.AbstractSet {
    /** size */
    public abstract int b();

    @Override
    public int getSize() {
        return b();
    }
}
