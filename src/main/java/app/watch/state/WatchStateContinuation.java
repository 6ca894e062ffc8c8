/*
 * Carries the state of a suspended handleMessage call: result and store survive between
 * suspensions, and value receives the resumed result.
 */
package app.watch.state;

import B2.c_2;

import packs.Packet;

import pm.zappy.list.watch.WatchSync;

/** Suspended state of {@link WatchSync#handleMessage}. */
final public class WatchStateContinuation extends c_2 {
    public final WatchSync viewModel;
    public Packet result;
    public WatchSync store;
    public Object value;
    public int label;

    public WatchStateContinuation(WatchSync viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object obj) {
        this.value = obj;
        // The sign bit of label marks a resumption, so handleMessage continues from this
        // instance's saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleMessage(null, this);
    }
}
