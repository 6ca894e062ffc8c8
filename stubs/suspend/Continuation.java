// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name suspend.Continuation: a thin subclass
// of the real class (subclasses override invokeSuspend).
package suspend;

public abstract class Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
