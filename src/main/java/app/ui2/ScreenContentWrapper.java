/*
 * Restart wrapper that holds one captured argument and a changed-flags value. When invoked, it
 * calls ButtonKt.Section for kind 0, HomeScreen.ListSection for kind 1 and MainScreen.authContent
 * for any other kind, casting the argument to the type each one expects. Each call passes the
 * stored flags with bit 0 set through updateChangedFlags. The constructor takes the flags before
 * the kind.
 */
package app.ui2;

import app.composable.RecomposeScope;
import app.core.Unit;
import app.runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;
import app.task.BiFunction;
import app.task.Transform;
import app.ui.lists.UiHelpers;
import pm.zappy.list.core.ListRec;

public final class ScreenContentWrapper implements BiFunction {
    public final int kind;
    public final Object $sheetState;
    public final int $$changed;

    public ScreenContentWrapper(int i, int i2, Object obj) {
        this.kind = i2;
        this.$sheetState = obj;
        this.$$changed = i;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // A kind that does not match the captured argument's type fails at the cast with
        // ClassCastException.
        switch (i) {
            case 0:
                num.intValue();
                ButtonKt.Section((RecomposeScope) this.$sheetState, composer, ComposeRuntimeKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                HomeScreen.ListSection((ListRec) this.$sheetState, composer, ComposeRuntimeKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                MainScreen.authContent((I2.c_2) this.$sheetState, composer, ComposeRuntimeKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
