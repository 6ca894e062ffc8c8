/*
 * Forwards captured arguments to one of two row composables, chosen by kind. Kind 0 calls
 * ListRows.SelectableRow and every other kind calls ButtonKt.SelectionCard.
 */
package app.ui2;

public final class ConfigurableLambda implements I2.e {
    public final int kind;
    public final boolean enabled;
    public final R.p_2 style;
    public final N.a_2 callback;
    public final int flags;
    public final Object value;

    public ConfigurableLambda(boolean enabled, R.p_2 style, Object value, N.a_2 callback, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.style = style;
        this.value = value;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                F.o_2 composer = (F.o_2) composerObj;
                ((Integer) changedObj).intValue();
                // flags is ORed with 1 and passed through F.d_2.U as the last argument. In this
                // branch value must be an I2.a_2, or the cast throws ClassCastException.
                v1.ListRows.SelectableRow(this.enabled, this.style, (I2.a_2) this.value, this.callback, composer, F.d_2.U(this.flags | 1));
                return v2.Unit.a;
            }
            default: {
                F.o_2 composer = (F.o_2) composerObj;
                ((Integer) changedObj).intValue();
                // For every kind other than 0, value must be an app.packs.Icon.
                ButtonKt.SelectionCard(this.enabled, this.style, (app.packs.Icon) this.value, this.callback, composer, F.d_2.U(this.flags | 1));
                return v2.Unit.a;
            }
        }
    }
}
