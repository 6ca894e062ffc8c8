/*
 * Captures the nine arguments of a ButtonKt.ToggleChip call, including its content lambda, so f
 * can repeat the call with the Composer it receives.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Recomposition lambda for ToggleChip. */
public final class PassphraseFieldLambda implements I2.e {
    public final I2.a_2 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final float elevation;
    public final Y.s_2 shape;
    public final long color;
    public final I2.e content;
    public final int changed;
    public final int defaults;

    public PassphraseFieldLambda(I2.a_2 onClick, Modifier modifier,
                                  boolean enabled, float elevation, Y.s_2 shape, long color,
                                  I2.e content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.elevation = elevation;
        this.shape = shape;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * f needs its second argument to be a non-null Integer, or the first statement throws.
     * ToggleChip receives the stored changed instead.
     */
    @Override
    public final Object f(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        Composer c = (Composer) composer;
        I2.a_2 click = onClick;
        Modifier modifierVal = modifier;
        int changed1 = this.changed;
        // Bit 0 of the stored changed is set before the call, so 4 becomes 5. defaults goes
        // through unchanged as the last argument.
        ButtonKt.ToggleChip(click, modifierVal, enabled, elevation, shape, color, content, c,
                F.d_2.U(changed1 | 1), defaults);
        return v2.y_2.a;
    }
}
