package app.ui2;

/**
 * Runs ButtonKt.Switch with the captured arguments. The second argument must be an Integer;
 * its value is ignored.
 */
public final class DialogContent implements I2.e {
    public final boolean visible;
    public final I2.c_2 content;
    public final boolean dismissable;
    public final int flags;

    public DialogContent(boolean visible, I2.c_2 content, boolean dismissable, int flags) {
        this.visible = visible;
        this.content = content;
        this.dismissable = dismissable;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        F.o_2 composer = (F.o_2) composerObj;
        ((Integer) changedObj).intValue();
        // The lowest bit of flags is always set before it is passed on.
        ButtonKt.Switch(this.visible, this.content, this.dismissable, composer, F.d_2.U(this.flags | 1));
        return v2.Unit.a;
    }
}
