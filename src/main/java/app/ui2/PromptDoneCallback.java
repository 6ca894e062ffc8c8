/*
 * A no-argument callback that submits a Prompt together with its visibility state through
 * MainScreen.submit.
 */
package app.ui2;

public final class PromptDoneCallback extends J2.i_2 implements I2.a_2 {
    public final int kind;
    public final Prompt prompt;
    public final F.c0_2 visible;

    public PromptDoneCallback(int kind, F.c0_2 visible, Prompt prompt) {
        super(0, J2.j_2.class, "done", "PromptDialog$done(Lpm/zappy/list/ui/Prompt;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind;
        this.prompt = prompt;
        this.visible = visible;
    }

    @Override
    public final Object a() {
        // Both branches make the same call, so kind has no effect on behaviour.
        switch (this.kind) {
            case 0:
                MainScreen.submit(this.prompt, this.visible);
                return v2.Unit.a;
            default:
                MainScreen.submit(this.prompt, this.visible);
                return v2.Unit.a;
        }
    }
}
