/*
 * Keeps the arguments of one TextLink call and, when invoked with a composer, calls TextLink again
 * with the same text, modifier, click handler and defaults mask, and with the changed mask rebuilt
 * by again.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#TextLink}: composes it again with the arguments of its last call. */
public final class TextLinkRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String text;
    private final R.Modifier modifier;
    /**
     * The click handler of the last call, such as the share sheet's close action; the same
     * reference is handed back.
     */
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public TextLinkRestart(String text, R.Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        ButtonKt.TextLink(text, modifier, onClick, c, again(changed), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets the lowest bit of the saved mask, then passes it through F.d_2.U.
     */
    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
