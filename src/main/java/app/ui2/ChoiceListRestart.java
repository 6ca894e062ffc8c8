/*
 * Stores the options, selected value, callback, modifier and changed flags of one ChoiceList call
 * and repeats that call when invoked. ChoiceList takes no defaults mask, so none is kept.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#ChoiceList}: composes it again with the arguments of its last call. */
public final class ChoiceListRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The same list reference as the last call, so changes made to that list since then show on
     * the rerun.
     */
    private final java.util.List options;
    private final String selected;
    private final Function1 onSelect;
    private final R.Modifier modifier;
    private final int changed;

    public ChoiceListRestart(java.util.List options, String selected, Function1 onSelect, R.Modifier modifier, int changed) {
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        ButtonKt.ChoiceList(options, selected, onSelect, modifier, c, again(changed));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The low bit is ORed in before F.d_2.U, so 4 becomes 5.
     */
    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
