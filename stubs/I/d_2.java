// Stands in for kotlinx.collections.immutable.PersistentMap (obfuscated I.d_2; the library is not on the class
// path): g() is builder().
package I;

public interface d_2 extends java.util.Map {
    /** builder() */
    c_2 g();
}
