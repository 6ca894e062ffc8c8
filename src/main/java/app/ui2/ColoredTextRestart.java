/*
 * Replays one ColoredText call with its saved text, colour and flags when the composer invokes it
 * again.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#ColoredText}: composes it again with the arguments of its last call. */
public final class ColoredTextRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int changed;
    private final int defaults;
    /**
     * The colour as the long that ColoredText takes, handed back unchanged.
     */
    private final long color;
    private final String text;

    /**
     * Takes the flags first and the text last, the reverse of ColoredText's order. invoke puts
     * them back in ColoredText's order.
     */
    public ColoredTextRestart(int changed, int defaults, long color, String text) {
        this.changed = changed;
        this.defaults = defaults;
        this.color = color;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        ButtonKt.ColoredText(text, color, c, again(changed), defaults);
        return kotlin.Unit.INSTANCE;
    }

    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
