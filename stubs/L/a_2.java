// Stands in for kotlinx.collections.immutable's MutabilityOwnership (obfuscated L.a_2; the library is not on the
// class path): the token a persistent map's builder passes with its updates.
package L;

public final class a_2 {
}
