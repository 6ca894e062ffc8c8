/*
 * Keeps the title, message, the enabled and dismissable flags and the dismiss callback of a
 * showStatus call. On invoke it replays the call against the given Composer, with $changed bit 0
 * set through updateChangedFlags.
 */
package app.ui2;

import app.screens.PackSettingsScreen;
import app.ui.runtime.ComposeRuntimeKt;
import app.ui.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatusLambda implements Function2 {
    /**
     * Flags from the first call. Each replay sets bit 0 on them before updateChangedFlags.
     */
    public final int $changed;

    public final boolean $dismissable;

    public final boolean $enabled;

    public final String $message;

    public final String $title;

    public final Function1 $onDismiss;

    /**
     * Stores each value as given, without null checks.
     */
    public StatusLambda(String title, String message, boolean enabled, boolean dismissable, Function1 onDismiss, int changed) {
        this.$title = title;
        this.$message = message;
        this.$enabled = enabled;
        this.$dismissable = dismissable;
        this.$onDismiss = onDismiss;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer n0_ = (Composer) obj;
        ((Integer) obj2).getClass();
        int i2 = ComposeRuntimeKt.updateChangedFlags($changed | 1);
        boolean dismissable = $dismissable;
        Function1 onDismiss = $onDismiss;
        PackSettingsScreen.showStatus($title, $message, $enabled, dismissable, onDismiss, n0_, i2);
        return Unit.INSTANCE;
    }
}
