/*
 * Carries the state of a suspended pushLists call. store, items and iterator keep its loop
 * position between suspensions, and value receives the resumed result.
 */
package app.watch.state;

import B2.c_2;

import java.util.Collection;
import java.util.Iterator;

import pm.zappy.list.watch.WatchSync;

/** Suspended state of {@link WatchSync#pushLists}. */
final public class WatchListContinuation extends c_2 {
    public final WatchSync viewModel;
    public WatchSync store;
    public Object value;
    public int label;
    public Collection items;
    public Iterator iterator;

    public WatchListContinuation(WatchSync viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object obj) {
        this.value = obj;
        // Setting the sign bit of label tells pushLists that it is resuming this instance, so it
        // continues from the saved fields instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.pushLists(null, this);
    }
}
