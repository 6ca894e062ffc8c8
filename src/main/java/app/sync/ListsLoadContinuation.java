/*
 * Holds the suspended locals of AccountSession.loadLists, including a list of lists; when resumed
 * it saves the result in input2 and calls loadLists again with itself.
 */
package app.sync;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListsLoadContinuation extends ContinuationImpl {
    public final AccountSession store;
    public Object input;
    public Object value;
    public List lists;
    public Object input2;
    public int label;

    public ListsLoadContinuation(AccountSession store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        input2 = result;
        // The sign bit flags this frame as being resumed.
        label |= Integer.MIN_VALUE;
        return store.loadLists(this);
    }
}
