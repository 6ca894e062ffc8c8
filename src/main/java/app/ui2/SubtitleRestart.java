/*
 * Keeps the arguments of one SubtitleText call and, when invoked with a composer, calls
 * SubtitleText again with the same text, style, modifier, line limit and font weight, the
 * unchanged defaults mask, and the changed mask rebuilt by again.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#SubtitleText}: composes it again with the arguments of its last call. */
public final class SubtitleRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String text;
    private final text.TextStyle style;
    private final R.Modifier modifier;
    /**
     * Here maxLines comes before fontWeight, which is the reverse of StyledText; invoke must keep
     * SubtitleText's own order.
     */
    private final int maxLines;
    private final D0.y_2 fontWeight;
    private final int changed;
    private final int defaults;

    public SubtitleRestart(String text, text.TextStyle style, R.Modifier modifier, int maxLines, D0.y_2 fontWeight, int changed, int defaults) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.fontWeight = fontWeight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        ButtonKt.SubtitleText(text, style, modifier, maxLines, fontWeight, c, again(changed), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets the lowest bit of the saved mask, then passes it through F.d_2.U.
     */
    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
