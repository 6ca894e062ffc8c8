// Stands in for kotlin.collections.AbstractMutableSet under its obfuscated name w2.g: a thin subclass of the real
// class whose size getter is b().
package w2;

public abstract class g extends kotlin.collections.AbstractMutableSet {
    /** size */
    public abstract int b();

    @Override
    public int getSize() {
        return b();
    }
}
