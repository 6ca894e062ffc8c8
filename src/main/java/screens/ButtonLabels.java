package screens;

import app.ui2.ButtonLambda2;

/** The pack editor's button contents: Cancel and Save. */
public final class ButtonLabels {
    public static final N.a_2 CANCEL = new N.a_2(-1459553064, ButtonLambda2.cancelDialogButton, false);
    public static final N.a_2 SAVE = new N.a_2(-1459550504, ButtonLambda2.saveButton, false);

    private ButtonLabels() {
    }
}
