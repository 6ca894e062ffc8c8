/*
 * Calls ButtonKt.IndeterminateSpinner with the captured size and style. flags is ORed with 1 and
 * passed through F.d_2.U, while count is passed unchanged as the last argument.
 */
package app.ui2;

public final class FloatTextLambda implements I2.e {
    public final float size;
    public final R.p_2 style;
    public final int flags;
    public final int count;

    public FloatTextLambda(float size, R.p_2 style, int flags, int count) {
        this.size = size;
        this.style = style;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        F.o_2 composer = (F.o_2) composerObj;
        ((Integer) changedObj).intValue();
        ButtonKt.IndeterminateSpinner(this.size, this.style, composer, F.d_2.U(this.flags | 1), this.count);
        return v2.Unit.a;
    }
}
