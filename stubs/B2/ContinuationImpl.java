// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name B2.ContinuationImpl: a thin subclass
// of the real class (subclasses override invokeSuspend).
package B2;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
