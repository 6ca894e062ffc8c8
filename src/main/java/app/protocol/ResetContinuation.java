/*
 * A suspension frame for WearDataRepository.removeItem. It keeps the value, key and codec locals
 * while suspended, and j re-enters removeItem with this frame.
 */
package app.protocol;

public final class ResetContinuation extends B2.c_2 {

    public Object value;

    public String key;

    public c3.c_2 codec;

    public Object input;

    public int state;

    public final WearDataRepository module;

    public ResetContinuation(WearDataRepository module, B2.c_2 completion) {
        super(completion);
        this.module = module;
    }

    @Override public final Object j(Object result) {
        this.input = result;
        // sign bit marks a resumed call for the state machine
        this.state |= Integer.MIN_VALUE;
        // Passing this frame as the last argument is how the resumed call finds its saved state
        // and input.
        return this.module.removeItem(null, this);
    }
}
