// Stands in for kotlinx.coroutines.flow.internal.AbortFlowException under its obfuscated name Y2.a_2: ctor(owner); a
// CancellationException carrying its owner, as the real one (which is final) is.
package Y2;

public final class a_2 extends java.util.concurrent.CancellationException {
    public final Object owner;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
