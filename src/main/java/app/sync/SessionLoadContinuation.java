/*
 * Keeps the suspended state of AccountSession.reset; when resumed it stores the result in input
 * and calls reset again with itself as continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionLoadContinuation extends ContinuationImpl {
    public final AccountSession store;
    public AccountSession owner;
    public Object input;
    public int label;

    public SessionLoadContinuation(AccountSession store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        input = result;
        // The sign bit flags this frame as being resumed.
        label |= Integer.MIN_VALUE;
        return store.reset(this);
    }
}
