/*
 * Keeps the arguments of one StyledText call and, when invoked with a composer, calls StyledText
 * again with all of them in StyledText's own order; only the changed mask differs, rebuilt by
 * again.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#StyledText}: composes it again with the arguments of its last call. */
public final class StyledTextRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String text;
    private final text.TextStyle style;
    private final R.Modifier modifier;
    /**
     * A packed colour, as the ThemeSetup fields hold; it is replayed exactly as the last call
     * received it.
     */
    private final long color;
    private final D0.y_2 fontWeight;
    private final int maxLines;
    private final boolean monospace;
    private final boolean tabularNumbers;
    /**
     * changed and defaults are the bit masks of the call being restarted; the callers in this
     * document pass defaults such as 228, 236, 240 or 244. The defaults mask goes back unchanged,
     * so the same parameters are defaulted again.
     */
    private final int changed;
    private final int defaults;

    public StyledTextRestart(String text, text.TextStyle style, R.Modifier modifier, long color, D0.y_2 fontWeight, int maxLines, boolean monospace, boolean tabularNumbers, int changed, int defaults) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.color = color;
        this.fontWeight = fontWeight;
        this.maxLines = maxLines;
        this.monospace = monospace;
        this.tabularNumbers = tabularNumbers;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The arguments of the last call are replayed as they were; the only value that changes is the
     * changed mask.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        ButtonKt.StyledText(text, style, modifier, color, fontWeight, maxLines, monospace, tabularNumbers, c, again(changed), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets the lowest bit of the saved mask, then passes it through F.d_2.U.
     */
    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
