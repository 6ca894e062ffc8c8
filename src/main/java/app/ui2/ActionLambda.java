/*
 * Keeps the label, modifier, flags and padding of a Title or OverlineText call so f can repeat
 * that call with the Composer it is given.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

// Recomposition lambda: kind 0 for Title, any other kind for OverlineText.
public final class ActionLambda implements I2.e {
    public final int kind;
    public final String label;
    public final Modifier modifier;
    public final int flags;
    public final int padding;

    public ActionLambda(String s, Modifier m, int f, int pad, int kind) {
        this.kind = kind;
        label = s;
        modifier = m;
        flags = f;
        padding = pad;
    }

    /**
     * f needs its second argument to be a non-null Integer, or the cast or getClass throws. Its
     * value is not passed on.
     */
    @Override
    public final Object f(Object composer, Object changed) {
        switch (kind) {
            case 0 -> {
                ((Integer) changed).getClass();
                Composer c = (Composer) composer;
                // The stored flags go in with bit 0 set, so 6 becomes 7 while 7 stays 7.
                ButtonKt.Title(label, modifier, c,
                        F.d_2.U(flags | 1), padding);
                return v2.y_2.a;
            }
            default -> {
                ((Integer) changed).getClass();
                Composer c2 = (Composer) composer;
                ButtonKt.OverlineText(label, modifier, c2,
                        F.d_2.U(flags | 1), padding);
                return v2.y_2.a;
            }
        }
    }
}
