/*
 * Binds a string, a style and an action for a text link.
 */
package app.ui2;

/**
 * Passes its captured values to ButtonKt.TextLink when invoked.
 */
public final class TextFieldLambda implements I2.e {
    public final String text;
    public final R.p_2 style;
    public final I2.a_2 onAction;
    public final int flags;
    public final int mask;

    public TextFieldLambda(String text, R.p_2 style, I2.a_2 onAction, int flags, int mask) {
        this.text = text;
        this.style = style;
        this.onAction = onAction;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        F.o_2 composer = (F.o_2) composerObj;
        ((Integer) changedObj).intValue();
        // flags is ORed with 1 and passed through F.d_2.U, while mask is passed as is. A changed
        // argument that is not an Integer throws ClassCastException before the call.
        ButtonKt.TextLink(this.text, this.style, this.onAction, composer, F.d_2.U(this.flags | 1), this.mask);
        return v2.Unit.a;
    }
}
