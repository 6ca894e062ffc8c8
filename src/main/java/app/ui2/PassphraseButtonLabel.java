/*
 * Draws the passphrase button's content: a spinner while the $showError flag holds true, then a
 * label with the create or unlock text chosen by $create.
 */
package app.ui2;

import F.Composer;
import F.MutableState;
import J2.Intrinsics;
import app.task.TriFunction;
import app.i18n.StringResources;
import t.ButtonScope;
import v2.Unit;

public final class PassphraseButtonLabel implements TriFunction {
    public final boolean $create;
    public final MutableState $showError;

    public PassphraseButtonLabel(MutableState mutableState, boolean z) {
        this.$create = z;
        this.$showError = mutableState;
    }

    @Override // app.task.TriFunction
    public final Object combine3(Object arg1, Object arg2, Object arg3) {
        ButtonScope Btn = (ButtonScope) arg1;
        Composer composer = (Composer) arg2;
        int intValue = ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter(Btn, "$this$Btn");
        // Skips the body only when the changed bits masked with 17 equal 16 and the composer
        // allows skipping; for example, 16 skips while skipping, and 17 or 0 always redraws.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1119531488);
            // The spinner sits in its own replace group, so adding or removing it leaves the
            // label's group in place.
            if (((Boolean) this.$showError.getValue()).booleanValue()) {
                ButtonKt.IndeterminateSpinner(16, null, composer, 6, 2);
            }
            composer.end(false);
            ButtonKt.Label(this.$create ? StringResources.stringResource("passphrase.create") : StringResources.stringResource("passphrase.unlock"), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
