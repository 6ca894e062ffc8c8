/*
 * Replays one of two composables against the Composer passed to invoke, picked by the stored
 * index: 0 calls PackSettingsScreen.showButtonRow and any other value calls UiHelpers.ListItemRow,
 * each with the captured content.
 */
package app.ui2;

import app.screens.PackSettingsScreen;
import app.ui.lists.UiHelpers;
import app.ui.runtime.ComposeRuntimeKt;
import app.ui.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements Function2 {
    /**
     * Changed flags from the first call. Each replay sets bit 0 on them and passes the result
     * through updateChangedFlags.
     */
    public final int $changed;

    /**
     * Target selector, set from the constructor's index argument.
     */
    public final int $$changed;

    public final Function0 $content;

    public ActionLambda2(int changed, int index, Function0 content) {
        this.$$changed = index;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = $$changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (index) {
            case 0: {
                int changed = ComposeRuntimeKt.updateChangedFlags(this.$changed | 1);
                PackSettingsScreen.showButtonRow($content, composer, changed);
                return Unit.INSTANCE;
            }
            // Any index other than 0, including a negative one, ends up here.
            default: {
                int changed = ComposeRuntimeKt.updateChangedFlags(this.$changed | 1);
                UiHelpers.ListItemRow($content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
