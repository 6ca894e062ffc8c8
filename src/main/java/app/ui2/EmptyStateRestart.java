/*
 * Records the icon, title, text, modifier, extra content and changed flags of one EmptyState call
 * and replays that call against the composer passed to invoke.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#EmptyState}: composes it again with the arguments of its last call. */
public final class EmptyStateRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final app.packs.Icon icon;
    private final String title;
    private final String text;
    private final R.Modifier modifier;
    /**
     * The caller's extra content block, passed back as the same reference.
     */
    private final Function3 content;
    private final int changed;

    public EmptyStateRestart(app.packs.Icon icon, String title, String text, R.Modifier modifier, Function3 content, int changed) {
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        ButtonKt.EmptyState(icon, title, text, modifier, content, c, again(changed));
        return kotlin.Unit.INSTANCE;
    }

    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
