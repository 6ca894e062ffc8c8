/*
 * Holds the suspended locals of AccountSession.loadKey, such as a ListSync client and a name; when
 * resumed it stores the result and calls loadKey again with itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pm.zappy.list.sync.ListSync;

public final class ListSyncStepContinuation extends ContinuationImpl {
    public final AccountSession store;
    public ListSync client;
    public Object input;
    public String name;
    public int label;

    public ListSyncStepContinuation(AccountSession store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        input = result;
        // The sign bit flags this frame as being resumed.
        label |= Integer.MIN_VALUE;
        return store.loadKey(null, this);
    }
}
