/*
 * Draws a labelled drag chip for a list that is not recurring, and nothing for a recurring list.
 * The chip gets the prompt state, title, items and elevation, plus a localized caption built from
 * the order line's name.
 */
package app.ui2;

import app.i18n.StringResources;
import app.sync.OrderLine;
import app.ui.lists.UiHelpers;
import java.util.ArrayList;
import pm.zappy.list.core.ListRec;

public final class DragItemContent implements I2.e {
    public final ListRec list;
    public final PromptState state;
    public final String title;
    public final ArrayList items;
    public final OrderLine line;
    public final float elevation;

    public DragItemContent(ListRec list, PromptState state, String title, ArrayList items, OrderLine line, float elevation) {
        this.list = list;
        this.state = state;
        this.title = title;
        this.items = items;
        this.line = line;
        this.elevation = elevation;
    }

    @Override
    public final Object f(Object A, Object B) {
        F.o_2 $composer = (F.o_2) A;
        // This content takes only the composer and flags, so its skip test masks with 3 and
        // compares to 2. For example, flags 2 with C() true call P(), while flags 3 always draw.
        if ((((Number) B).intValue() & 3) == 2 && $composer.C()) {
            $composer.P();
        } else if (!list.isRecurring()) {
            v2.i_2[] args = new v2.i_2[1];
            // The order line's name is passed to the list.drag string under the key "name".
            args[0] = new v2.i_2("name", line.name);
            String string = StringResources.getString("list.drag", args[0].toPair());
            HomeScreen.LabelledChip(state, title, items, string, this.elevation, $composer, 0);
        }
        return v2.y_2.a;
    }
}
