/*
 * Holds the arguments of one ButtonKt.Panel call (modifier, color, padding and content) so invoke
 * can compose the panel again with the composer it is given.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#Panel}: composes it again with the arguments of its last call. */
public final class PanelRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final R.Modifier modifier;
    private final long color;
    private final layout.Padding contentPadding;
    private final lambda.ComposableLambda content;
    private final int changed;
    private final int defaults;

    public PanelRestart(R.Modifier modifier, long color, layout.Padding contentPadding, lambda.ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        // The argument order matches ButtonKt.Panel, the flags parameter is not read, and defaults
        // is passed as stored.
        ButtonKt.Panel(modifier, color, contentPadding, content, c, again(changed), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Changed gets its lowest bit set before F.d_2.U: for example, 2 becomes 3.
     */
    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
