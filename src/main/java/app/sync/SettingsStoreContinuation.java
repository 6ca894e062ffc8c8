/*
 * Keeps the suspended state of AccountSession.restoreSession2; when resumed it stores the result
 * in input2 and calls restoreSession2 again with itself as continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SettingsStoreContinuation extends ContinuationImpl {
    public final AccountSession store;
    public AccountSession owner;
    public Object input;
    public Object input2;
    public int label;

    public SettingsStoreContinuation(AccountSession store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        input2 = result;
        // The sign bit flags this frame as being resumed.
        label |= Integer.MIN_VALUE;
        return store.restoreSession2(this);
    }
}
