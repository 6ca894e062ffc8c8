/*
 * Stores a dismiss callback, modifier and flags so f can repeat a composable call. The constructor
 * used fixes kind, which picks the call, and only kind 0 reaches
 * PassphraseScreen.ChangePassphraseDialog.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Recomposition lambda: kind 0 for ChangePassphraseDialog, any other kind for ActionButton. */
public final class DialogContentLambda implements I2.e {
    public final int kind;
    public final I2.a_2 onDismiss;
    public final Modifier modifier;
    public final int flags;

    /**
     * Taking the callback first sets kind 0; the overload below, which takes the modifier first,
     * sets kind 1.
     */
    public DialogContentLambda(I2.a_2 onDismiss, Modifier m, int f) {
        kind = 0;
        this.onDismiss = onDismiss;
        modifier = m;
        flags = f;
    }

    public DialogContentLambda(Modifier m, I2.a_2 onDismiss, int f) {
        kind = 1;
        modifier = m;
        this.onDismiss = onDismiss;
        flags = f;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        switch (kind) {
            // Any kind other than 0 checks that the second argument is a non-null Integer, then
            // throws IllegalStateException naming the kind.
            default -> {
                ((Integer) changed).intValue();
                // No file builds this kind: its composable (an action button) is in no file.
                throw new IllegalStateException("no composable for kind " + kind);
            }
            case 0 -> {
                ((Integer) changed).getClass();
                Composer c2 = (Composer) composer;
                PassphraseScreen.ChangePassphraseDialog(
                        F.d_2.U(flags | 1), c2, onDismiss, modifier);
                return v2.y_2.a;
            }
        }
    }
}
