/*
 * Serves two restart targets, chosen by $$changed. The first constructor fixes it at 0 and stores
 * a list and a selected string for ButtonKt.ChoiceList. The second fixes it at 1 and stores a
 * Parsed value and a Map for ListSummaryKt.ListSummary. $text and $content are typed Object so
 * both layouts fit in the same fields, and invoke casts them back in each branch.
 */
package app.ui2;

import app.packing.Parsed;
import app.ui.lists.UiHelpers;
import R.Modifier;
import app.ui.runtime.ComposeRuntimeKt;
import app.ui.runtime.Composer;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
    public final int $changed;

    /**
     * Kind selector, only ever set by the constructors, to 0 or 1.
     */
    public final int $$changed;

    /**
     * Holds the List in kind 0 and the Parsed value in kind 1.
     */
    public final Object $text;

    /**
     * Holds the selected String in kind 0 and the Map in kind 1.
     */
    public final Object $content;

    public final Modifier $modifier;

    public final Function1 $onClick;

    public ListLambda(List items, String selected, Function1 onClick, Modifier modifier, int changed) {
        this.$$changed = 0;
        this.$text = items;
        this.$content = selected;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    /**
     * The parameter order here puts modifier before onClick, matching ListSummary's order rather
     * than the first constructor's.
     */
    public ListLambda(Parsed parsed, Map values, Modifier modifier, Function1 onClick, int changed) {
        this.$$changed = 1;
        this.$text = parsed;
        this.$content = values;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($$changed) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored flags before updateChangedFlags. Both branches do the
                // same.
                int changed = ComposeRuntimeKt.updateChangedFlags($changed | 1);
                List items = (List) this.$text;
                Function1 onClick = $onClick;
                Modifier modifier = $modifier;
                ButtonKt.ChoiceList(items, (String) $content, onClick, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 1 lands here, and the casts match what the second constructor stored.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags($changed | 1);
                Modifier modifier = $modifier;
                Function1 onClick = $onClick;
                app.lists.ListSummaryKt.ListSummary((Parsed) this.$text, (Map) $content, modifier, onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
