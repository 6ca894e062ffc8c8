/*
 * Keeps the arguments of one Switch call and, when invoked with a composer, calls Switch again
 * with the same checked state, callback and enabled flag, and with the changed mask rebuilt by
 * again.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#Switch}: composes it again with the arguments of its last call. */
public final class SwitchRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final boolean checked;
    /**
     * The callback given to the last call; the same reference is handed back, so a restart keeps
     * calling that handler.
     */
    private final Function1 onChange;
    private final boolean enabled;
    private final int changed;

    public SwitchRestart(boolean checked, Function1 onChange, boolean enabled, int changed) {
        this.checked = checked;
        this.onChange = onChange;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        ButtonKt.Switch(checked, onChange, enabled, c, again(changed));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Switch takes no defaults mask, so only this flag word is rebuilt: its lowest bit is set,
     * then it is passed through F.d_2.U.
     */
    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
