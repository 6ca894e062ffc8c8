/*
 * Calls ListRows.DetailRow with the captured title, text, enabled flag and action. flags is ORed
 * with 1 and passed through F.d_2.U, and count is passed unchanged as the last argument.
 */
package app.ui2;

public final class TextActionLambda implements I2.e {
    public final String title;
    public final String text;
    public final boolean enabled;
    public final N.a_2 action;
    public final int flags;
    public final int count;

    public TextActionLambda(String title, String text, boolean enabled, N.a_2 action, int flags, int count) {
        this.title = title;
        this.text = text;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        F.o_2 composer = (F.o_2) composerObj;
        ((Integer) changedObj).intValue();
        v1.ListRows.DetailRow(this.title, this.text, this.enabled, this.action, composer, F.d_2.U(this.flags | 1), this.count);
        return v2.Unit.a;
    }
}
