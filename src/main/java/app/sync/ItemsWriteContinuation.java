/*
 * Holds the suspended locals of AccountSession.login in its public fields; when resumed it stores
 * the result in input2 and calls login again with itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsWriteContinuation extends ContinuationImpl {
    public final AccountSession store;
    public AccountSession owner;
    public Object input;
    public AccountSession items;
    public Object input2;
    public int label;

    public ItemsWriteContinuation(AccountSession store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        input2 = result;
        // Setting the sign bit marks this frame as a resumption for login.
        label |= Integer.MIN_VALUE;
        return store.login(null, this);
    }
}
