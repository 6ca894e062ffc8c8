/*
 * A two-argument callback that draws ButtonKt.SizedAvatar again from its stored elevation,
 * modifier, shape and padding. It uses the composer it is handed and reads, but does not keep, the
 * numeric second argument.
 */
package app.ui2;

public final class PackSettingsCardLambda implements I2.e {
    public final float elevation;
    public final R.p_2 modifier;
    public final PackCardShape shape;
    public final int flags;
    public final int padding;

    public PackSettingsCardLambda(float f, R.p_2 modifier, PackCardShape packCardShape, int flags, int padding) {
        this.elevation = f;
        this.modifier = modifier;
        this.shape = packCardShape;
        this.flags = flags;
        this.padding = padding;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F.o_2 composer = (F.o_2) obj;
        ((Number) obj2).intValue();
        // The stored flags go to U with bit 1 forced on, so flags 6 becomes 7 and flags 7 stays 7.
        int iUpdateChangedFlags = F.d_2.U(this.flags | 1);
        float f = this.elevation;
        R.p_2 modifier = this.modifier;
        PackCardShape packCardShape = this.shape;
        ButtonKt.SizedAvatar(f, modifier, packCardShape, composer, iUpdateChangedFlags, this.padding);
        return v2.y_2.a;
    }
}
