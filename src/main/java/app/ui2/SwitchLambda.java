/*
 * Captures checked, onCheckedChange, a long named modifier, an N.a_2 style and flags so f can
 * repeat a ButtonKt.Dialog call with a given Composer.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

// Recomposition lambda for Dialog.
public final class SwitchLambda implements I2.e {
    public final boolean checked;
    public final I2.a_2 onCheckedChange;
    public final long modifier;
    public final N.a_2 style;
    public final int flags;

    public SwitchLambda(boolean checked, I2.a_2 onCheckedChange,
                         long modifier, N.a_2 style,
                         int flags) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        ((Integer) changed).getClass();
        Composer c = (Composer) composer;
        // The second argument of f must be a non-null Integer or the line above throws. Dialog
        // gets the stored flags with bit 0 set, so 0 becomes 1.
        ButtonKt.Dialog(checked, onCheckedChange, modifier, style, c,
                F.d_2.U(this.flags | 1));
        return v2.y_2.a;
    }
}
