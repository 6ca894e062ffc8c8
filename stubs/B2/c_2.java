// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name B2.c_2: a thin subclass of
// the real class; subclasses define j(result) (invokeSuspend).
package B2;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    /** invokeSuspend(result) */
    public abstract Object j(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return j(result);
    }
}
