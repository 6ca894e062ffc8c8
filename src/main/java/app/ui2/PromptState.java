/*
 * Holds the list, text and progress state of a prompt and forwards a completed entry to onSubmit.
 * listState and textState start as null under policy F.W_2.i, and progress starts at 0.
 */
package app.ui2;

public final class PromptState {
    public final I2.e onSubmit;
    public final F.j0_2 listState;
    public final F.j0_2 textState;
    public final F.f0_2 progress;
    public final java.util.HashMap cache;
    public Object lastValue;

    public PromptState(I2.e onSubmit) {
        this.onSubmit = onSubmit;
        F.W_2 policy = F.W_2.i;
        this.listState = F.d_2.J(null, policy);
        this.textState = F.d_2.J(null, policy);
        this.progress = F.d_2.H(0.0f);
        this.cache = new java.util.HashMap();
        this.lastValue = w2.t_2.d;
    }

    /**
     * Both values are read before they are cleared. submit resets text and progress before calling
     * onSubmit, and resets the list after it.
     */
    public final void submit() {
        F.j0_2 textState = this.textState;
        String text = (String) textState.getValue();
        F.j0_2 listState = this.listState;
        java.util.List list = (java.util.List) listState.getValue();
        textState.setValue(null);
        this.progress.h(0.0f);
        // onSubmit receives the list and text only when both are set and the list differs from
        // lastValue. submit does not change lastValue, which starts as w2.t_2.d.
        if (text != null && list != null && !list.equals(this.lastValue)) {
            this.onSubmit.f(list, text);
        }
        listState.setValue(null);
    }
}
