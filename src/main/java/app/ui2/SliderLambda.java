/*
 * Captures an icon, size, enabled flag, tint and flags for ButtonKt.StatusIcon so f can repeat
 * that call with the Composer it receives. The kind set at construction selects a branch, and both
 * branches pass the same arguments.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

/** Recomposition lambda for StatusIcon. */
public final class SliderLambda implements I2.e {
    public final int kind;
    public final app.packs.Icon icon;
    public final float size;
    public final boolean enabled;
    public final long tint;
    public final int flags;

    public SliderLambda(app.packs.Icon icon, float size, boolean enabled,
                 long tint, int flags, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.size = size;
        this.enabled = enabled;
        this.tint = tint;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        // A null or non-Integer second argument makes the cast or getClass throw before StatusIcon
        // runs.
        switch (kind) {
            default -> {
                ((Integer) changed).getClass();
                Composer c = (Composer) composer;
                // flags is passed with bit 0 set, so 2 becomes 3.
                ButtonKt.StatusIcon(icon, size, enabled, tint, c,
                        F.d_2.U(flags | 1));
                return v2.y_2.a;
            }
            case 0 -> {
                ((Integer) changed).getClass();
                Composer c2 = (Composer) composer;
                ButtonKt.StatusIcon(icon, size, enabled, tint, c2,
                        F.d_2.U(flags | 1));
                return v2.y_2.a;
            }
        }
    }
}
