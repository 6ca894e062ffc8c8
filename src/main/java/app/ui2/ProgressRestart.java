/*
 * Stores one ButtonKt.LinearProgress call's progress, height, modifier and changed mask so invoke
 * can repeat it; this call takes no defaults mask.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#LinearProgress}: composes it again with the arguments of its last call. */
public final class ProgressRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final float progress;
    private final float height;
    private final int changed;
    private final R.Modifier modifier;

    /**
     * The constructor order (progress, height, changed, modifier) differs from the call's order
     * (progress, modifier, height, changed), so keep both in step when adding parameters.
     */
    public ProgressRestart(float progress, float height, int changed, R.Modifier modifier) {
        this.progress = progress;
        this.height = height;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        ButtonKt.LinearProgress(progress, modifier, height, c, again(changed));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Bit 0 of changed is set before F.d_2.U.
     */
    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
