/*
 * A suspension frame for WearDataRepository.refreshConnection. It keeps the session, flag and step
 * locals while suspended, and j re-enters refreshConnection with this frame.
 */
package app.protocol;

public final class SyncContinuation extends B2.c_2 {

    public WearDataRepository session;

    public boolean flag;

    public int step;

    public Object input;

    public int state;

    public final WearDataRepository module;

    public SyncContinuation(WearDataRepository module, B2.c_2 completion) {
        super(completion);
        this.module = module;
    }

    @Override public final Object j(Object result) {
        this.input = result;
        // sign bit marks a resumed call for the state machine
        this.state |= Integer.MIN_VALUE;
        // Passing this frame is how the resumed call finds its saved state and input.
        return this.module.refreshConnection(this);
    }
}
