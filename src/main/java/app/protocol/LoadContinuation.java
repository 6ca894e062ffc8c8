package app.protocol;

/**
 * Holds the suspended frame of hasCapableNodes. input receives the value it resumes with.
 */
public final class LoadContinuation extends B2.c_2 {

    public Object input;

    public int state;

    public final WearDataRepository module;

    public LoadContinuation(WearDataRepository module, B2.c_2 completion) {
        super(completion);
        this.module = module;
    }

    @Override public final Object j(Object result) {
        this.input = result;
        // sign bit marks a resumed call for the state machine
        this.state |= Integer.MIN_VALUE;
        return module.hasCapableNodes(this);
    }
}
