/*
 * Replays one of two composables that take only a Modifier, with $changed bit 0 set through
 * updateChangedFlags. Index 0 goes to PackSettingsScreen.showHeaderWith. Index 1 and every other
 * value go to ListPanels.ListScreen.
 */
package app.ui2;

import app.panels.ListPanels;
import app.screens.PackSettingsScreen;
import R.Modifier;
import app.ui.runtime.ComposeRuntimeKt;
import app.ui.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final int $changed;

    /**
     * Target selector, taken from the constructor's last argument.
     */
    public final int $$changed;

    public final Modifier $modifier;

    /**
     * The index comes last here, unlike the order of the fields.
     */
    public ModifierLambda(Modifier modifier, int changed, int index) {
        this.$$changed = index;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = $$changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (index) {
            case 0: {
                int changed = ComposeRuntimeKt.updateChangedFlags(this.$changed | 1);
                PackSettingsScreen.showHeaderWith($modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // This case and the default make the same call, so any nonzero index renders
            // ListScreen.
            case 1: {
                int changed = ComposeRuntimeKt.updateChangedFlags(this.$changed | 1);
                ListPanels.ListScreen($modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ComposeRuntimeKt.updateChangedFlags(this.$changed | 1);
                ListPanels.ListScreen($modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
