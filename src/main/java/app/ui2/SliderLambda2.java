/*
 * Forwards its captured values to ButtonKt.Icon when invoked. The second argument must be an
 * Integer; its value is ignored.
 */
package app.ui2;

public final class SliderLambda2 implements I2.e {
    public final app.packs.Icon item;
    public final float value;
    public final R.p_2 style;
    public final long duration;
    public final float threshold;
    public final boolean enabled;
    public final boolean active;
    public final int kind;
    public final int flags;

    public SliderLambda2(app.packs.Icon item, float value, R.p_2 style, long duration, float threshold, boolean enabled, boolean active, int kind, int flags) {
        this.item = item;
        this.value = value;
        this.style = style;
        this.duration = duration;
        this.threshold = threshold;
        this.enabled = enabled;
        this.active = active;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        F.o_2 composer = (F.o_2) composerObj;
        ((Integer) changedObj).intValue();
        // Here kind is the value ORed with 1 and passed through F.d_2.U, while flags is passed
        // unchanged as the last argument.
        ButtonKt.Icon(this.item, this.value, this.style, this.duration, this.threshold, this.enabled, this.active, composer, F.d_2.U(this.kind | 1), this.flags);
        return v2.Unit.a;
    }
}
