/*
 * Keeps every argument of one ButtonKt.Icon call so the composition can run it again: invoke
 * repeats the call with the same icon, size, modifier, tint, glow, flags and defaults.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#Icon}: composes it again with the arguments of its last call. */
public final class IconRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final app.packs.Icon icon;
    private final float size;
    private final R.Modifier modifier;
    private final long tint;
    private final float glow;
    private final boolean dimmed;
    private final boolean accent;
    private final int changed;
    private final int defaults;

    public IconRestart(app.packs.Icon icon, float size, R.Modifier modifier, long tint, float glow, boolean dimmed, boolean accent, int changed, int defaults) {
        this.icon = icon;
        this.size = size;
        this.modifier = modifier;
        this.tint = tint;
        this.glow = glow;
        this.dimmed = dimmed;
        this.accent = accent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        // The composer handed in at restart replaces the one of the first call, and the flags
        // argument is not read.
        ButtonKt.Icon(icon, size, modifier, tint, glow, dimmed, accent, c, again(changed), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets the lowest bit of the stored changed mask before passing it to F.d_2.U, while defaults
     * goes through untouched: for example, changed 48 becomes 49.
     */
    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
