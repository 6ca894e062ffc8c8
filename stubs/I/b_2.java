// Stands in for kotlinx.collections.immutable.ImmutableSet (obfuscated I.b_2; the library is not on the class
// path): a read-only set.
package I;

public interface b_2 extends java.util.Set {
}
