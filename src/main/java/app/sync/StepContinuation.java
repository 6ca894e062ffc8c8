/*
 * Continuation state for AccountSession.addMember, with fields for an item, key, parsed state,
 * timestamp and list of lines. On resume, it stores the result in value rather than result, sets
 * the sign bit of flags and calls addMember(null, null, this).
 */
package app.sync;

import java.util.List;

import app.packing.Parsed;

public final class StepContinuation extends B2.ContinuationImpl {
    public int flags;
    public Object item;
    public String key;
    public Object result;
    public final AccountSession owner;
    public Parsed state;
    public long timestamp;
    public Object value;
    public List lines;

    public StepContinuation(AccountSession owner, B2.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.addMember(null, null, this);
    }
}
