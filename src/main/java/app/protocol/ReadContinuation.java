/*
 * A suspension frame for WearDataRepository.putDataItem2. It keeps the session, key, bytes, value
 * and codec locals between suspension points, and j resumes the method with this frame.
 */
package app.protocol;

public final class ReadContinuation extends B2.c_2 {

    public WearDataRepository session;

    public String key;

    public byte[] bytes;

    public Object value;

    public c3.c_2 codec;

    public Object input;

    public int state;

    public final WearDataRepository module;

    public ReadContinuation(WearDataRepository module, B2.c_2 completion) {
        super(completion);
        this.module = module;
    }

    @Override public final Object j(Object result) {
        this.input = result;
        // sign bit marks a resumed call for the state machine
        this.state |= Integer.MIN_VALUE;
        // Passes this frame as the last argument, which is how the resumed call finds its saved
        // state and the delivered input.
        return this.module.putDataItem2(null, null, null, this);
    }
}
