// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name B2.j_2: a thin subclass of the
// real class, so kotlinx.coroutines starts and resumes the decompiled lambdas. Subclasses define h(value, completion)
// (create) and j(result) (invokeSuspend), and f(scope, completion) (invoke) through I2.e.
package B2;

import kotlin.coroutines.Continuation;

public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create(value, completion) */
    public abstract Continuation h(Object value, Continuation completion);

    /** invokeSuspend(result) */
    public abstract Object j(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return h(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return j(result);
    }
}
