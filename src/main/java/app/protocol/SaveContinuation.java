package app.protocol;

public final class SaveContinuation extends B2.c_2 {

    public Object input;

    public int state;

    public final WearDataRepository module;

    public SaveContinuation(WearDataRepository module, B2.c_2 owner) {
        super(owner);
        this.module = module;
    }

    @Override public final Object j(Object obj) {
        this.input = obj;
        // sign bit marks a resumed call for the state machine
        this.state |= Integer.MIN_VALUE;
        // Resumes fetchNodes with a fixed false argument, so per-call state must live in this
        // object.
        return this.module.fetchNodes(false, this);
    }
}
