package app.sync;

import app.lormerel.JetstreamClientCompanion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound function references to two-argument functions, chosen by kind (the last constructor argument). Kind 1 is
 * JetstreamClient's timerFactory, JetstreamClientCompanion::defaultTimer (delay in ms, action) on the bound companion.
 */
public final class BoundFunctionReference extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((JetstreamClientCompanion) this.receiver).defaultTimer((Long) p1, (Function0) p2);
    }
}
