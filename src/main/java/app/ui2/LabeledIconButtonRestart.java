/*
 * Captures the arguments of one ButtonKt.LabeledIconButton call (text, icon, the destructive and
 * active flags, modifier and click action) so invoke can compose the button again with them in the
 * same order.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#LabeledIconButton}: composes it again with the arguments of its last call. */
public final class LabeledIconButtonRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String text;
    private final app.packs.Icon icon;
    private final boolean destructive;
    private final boolean active;
    private final R.Modifier modifier;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public LabeledIconButtonRestart(String text, app.packs.Icon icon, boolean destructive, boolean active, R.Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.icon = icon;
        this.destructive = destructive;
        this.active = active;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        // The incoming flags argument is ignored, defaults is forwarded as stored, and only
        // changed is rewritten.
        ButtonKt.LabeledIconButton(text, icon, destructive, active, modifier, onClick, c, again(changed), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Ors 1 into changed before F.d_2.U, so a stored mask of 0 reaches it as 1.
     */
    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
