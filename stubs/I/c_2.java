// Stands in for kotlinx.collections.immutable.PersistentMap.Builder (obfuscated I.c_2; the library is not on the
// class path): a mutable map.
package I;

public interface c_2 extends java.util.Map {
}
