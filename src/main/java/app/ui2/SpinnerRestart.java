/*
 * Keeps the arguments of one IndeterminateSpinner call and, when invoked with a composer, calls
 * IndeterminateSpinner again with the same size, modifier and defaults mask, and with the changed
 * mask rebuilt by again.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#IndeterminateSpinner}: composes it again with the arguments of its last call. */
public final class SpinnerRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final float size;
    private final R.Modifier modifier;
    private final int changed;
    private final int defaults;

    /**
     * changed and defaults are the two bit masks of the call being restarted; defaults goes back
     * unchanged, so the callee treats the same parameters as defaulted again.
     */
    public SpinnerRestart(float size, R.Modifier modifier, int changed, int defaults) {
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        ButtonKt.IndeterminateSpinner(size, modifier, c, again(changed), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets the lowest bit of the saved mask, then passes it through F.d_2.U.
     */
    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
