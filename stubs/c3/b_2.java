// Stands in for MutexImpl.CancellableContinuationWithOwner of kotlinx.coroutines under its obfuscated name c3.b_2
// (field e = owner).
package c3;

public final class b_2 {
    public final Object e;

    public b_2(Object owner) {
        this.e = owner;
    }
}
