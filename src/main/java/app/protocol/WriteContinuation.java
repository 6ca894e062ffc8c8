/*
 * A suspension frame for WearDataRepository.publishEnvelope. It keeps the session, bytes, key,
 * data and codec locals between suspension points, and j resumes the method with this frame.
 */
package app.protocol;

public final class WriteContinuation extends B2.c_2 {

    public WearDataRepository session;

    public byte[] bytes;

    public String key;

    public byte[] data;

    public c3.c_2 codec;

    public Object input;

    public int state;

    public final WearDataRepository module;

    public WriteContinuation(WearDataRepository module, B2.c_2 owner) {
        super(owner);
        this.module = module;
    }

    @Override public final Object j(Object obj) {
        this.input = obj;
        // sign bit marks a resumed call for the state machine
        this.state |= Integer.MIN_VALUE;
        // Passes this frame as the last argument, which is how the resumed call finds its saved
        // state and the delivered input.
        return this.module.publishEnvelope(null, null, null, this);
    }
}
