/*
 * Keeps the full argument list of one Button call, from onClick through content plus the changed
 * and defaults flags, and replays it through invoke. defaults is passed back as it was, while
 * changed goes through again first.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#Button}: composes it again with the arguments of its last call. */
public final class ButtonRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Function0 onClick;
    private final ButtonVariant variant;
    private final R.Modifier modifier;
    private final boolean enabled;
    private final graphics.Color color;
    private final layout.Padding contentPadding;
    private final float minHeight;
    /**
     * The button's row content, passed back as the same reference, so the rerun draws the same
     * children.
     */
    private final Function3 content;
    private final int changed;
    private final int defaults;

    public ButtonRestart(Function0 onClick, ButtonVariant variant, R.Modifier modifier, boolean enabled, graphics.Color color, layout.Padding contentPadding, float minHeight, Function3 content, int changed, int defaults) {
        this.onClick = onClick;
        this.variant = variant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.contentPadding = contentPadding;
        this.minHeight = minHeight;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        ButtonKt.Button(onClick, variant, modifier, enabled, color, contentPadding, minHeight, content, c, again(changed), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * For example, changed 6 becomes 7 before F.d_2.U, and an odd value is left as it was.
     */
    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
