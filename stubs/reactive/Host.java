// Stands in for the function-reference class R8 merged for Compose's focus code, under the name reactive.Host: a
// kotlin.jvm.internal.FunctionReferenceImpl (J2.i_2) that is a Function0; kind 0 is reactive.DependencyTracker's
// (Compose's FocusInvalidationManager) ::invalidateNodes, whose body no file holds and the stand-in toolkit (no focus
// system) does not have, so invoking it fails.
package reactive;

public final class Host extends J2.i_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public Host(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("focus invalidation is not part of the Compose stand-in");
    }
}
