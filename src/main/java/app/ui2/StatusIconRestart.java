/*
 * Keeps the arguments of one StatusIcon call and, when invoked with a composer, calls StatusIcon
 * again with the same icon, size, loading flag and colour, and with the changed mask rebuilt by
 * again.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#StatusIcon}: composes it again with the arguments of its last call. */
public final class StatusIconRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final app.packs.Icon icon;
    private final float size;
    private final boolean loading;
    private final long color;
    private final int changed;
    private final int kind;

    public StatusIconRestart(app.packs.Icon icon, float size, boolean loading, long color, int changed, int kind) {
        this.icon = icon;
        this.size = size;
        this.loading = loading;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * StatusIcon takes no defaults mask, so only the changed mask is carried over; the same icon
     * reference is handed back rather than a copy.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        ButtonKt.StatusIcon(icon, size, loading, color, c, again(changed));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets the lowest bit of the saved mask, then passes it through F.d_2.U.
     */
    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
