/*
 * Captures a ColoredText call's label, style, flags and mode so f can repeat it with a given
 * Composer.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

// Recomposition lambda for ColoredText.
public final class PassphraseContentLambda implements I2.e {
    public final String label;
    public final long style;
    public final int changed;
    public final int mode;

    public PassphraseContentLambda(int i, int m, long st, String s) {
        label = s;
        style = st;
        changed = i;
        mode = m;
    }

    /**
     * changed2 must be a non-null Integer or unboxing throws. The call gets the stored changed
     * with bit 0 set.
     */
    @Override
    public final Object f(Object composer, Object changed2) {
        Composer c = (Composer) composer;
        ((Integer) changed2).intValue();
        ButtonKt.ColoredText(label, style, c,
                F.d_2.U(changed | 1), mode);
        return v2.y_2.a;
    }
}
