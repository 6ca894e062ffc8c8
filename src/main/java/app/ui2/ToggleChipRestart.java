/*
 * Holds every argument of one ToggleChip call in final fields, set once by the constructor, so
 * that invoke can repeat that call later with the composer it is given. The second argument of
 * invoke is ignored, and the changed bits are passed on through again rather than as stored.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#ToggleChip}: composes it again with the arguments of its last call. */
public final class ToggleChipRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Function0 onClick;
    private final R.Modifier modifier;
    private final boolean enabled;
    private final float size;
    private final graphics.Color color;
    private final long selectedColor;
    private final Function2 content;
    private final int changed;
    private final int defaults;

    public ToggleChipRestart(Function0 onClick, R.Modifier modifier, boolean enabled, float size, graphics.Color color, long selectedColor, Function2 content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.size = size;
        this.color = color;
        this.selectedColor = selectedColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer arrives as Object because of the Function2 signature, so anything that is
        // not a Composer fails here with a ClassCastException.
        runtime.Composer c = (runtime.Composer) composer;
        ButtonKt.ToggleChip(onClick, modifier, enabled, size, color, selectedColor, content, c, again(changed), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets bit 0 of changed before handing it to F.d_2.U; for example, 4 becomes 5, while 5 stays
     * 5.
     */
    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
