/*
 * Saves one Dialog call (whether it is shown, its dismiss callback, offset, content and changed
 * flags) and calls Dialog again with them when the composer invokes it.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#Dialog}: composes it again with the arguments of its last call. */
public final class DialogRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The visibility at the time of the saved call. A rerun shows or hides the dialog by this
     * value, not by a newer one.
     */
    private final boolean visible;
    private final Function0 onDismiss;
    private final long offset;
    private final lambda.ComposableLambda content;
    private final int changed;

    public DialogRestart(boolean visible, Function0 onDismiss, long offset, lambda.ComposableLambda content, int changed) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.offset = offset;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        ButtonKt.Dialog(visible, onDismiss, offset, content, c, again(changed));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Only changed is rebuilt, because Dialog takes no defaults mask.
     */
    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
