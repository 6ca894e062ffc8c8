/*
 * A suspension frame for WearDataRepository.republishAll. It keeps that method's locals across
 * suspension points, and j re-enters republishAll with this frame so it can go on.
 */
package app.protocol;

public final class NegotiateContinuation extends B2.c_2 {

    /**
     * session, value and done hold republishAll's locals while it is suspended.
     */
    public WearDataRepository session;

    public Object value;

    public boolean done;

    public Object input;

    public int state;

    public final WearDataRepository module;

    public NegotiateContinuation(WearDataRepository module, B2.c_2 owner) {
        super(owner);
        this.module = module;
    }

    @Override public final Object j(Object obj) {
        this.input = obj;
        // sign bit marks a resumed call for the state machine
        this.state |= Integer.MIN_VALUE;
        return this.module.republishAll(false, this);
    }
}
