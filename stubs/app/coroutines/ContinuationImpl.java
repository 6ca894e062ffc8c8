// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name app.coroutines.ContinuationImpl: a thin
// subclass of the real class (subclasses override create and invokeSuspend).
package app.coroutines;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }
}
