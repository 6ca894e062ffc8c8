/*
 * Composable body for the list drag prompt. It passes the sheet state, the title and the lists to
 * HomeScreen.LabelledChip, together with the localized "lists.drag" text whose "name" argument is
 * the dragged list's name.
 */
package app.ui2;

import app.core.Pair;
import app.core.Unit;
import app.i18n.StringResources;
import app.runtime.Composer;
import app.task.BiFunction;
import app.ui.lists.UiHelpers;
import java.util.ArrayList;
import pm.zappy.list.core.ListRec;

public final class ListDragSheetContent implements BiFunction {
    public final PromptState $sheetState;
    public final String $title;
    public final ArrayList $lists;
    public final ListRec $draggedList;
    public final float $height;

    public ListDragSheetContent(PromptState promptState, String str, ArrayList arrayList, ListRec listRec, float f) {
        this.$sheetState = promptState;
        this.$title = str;
        this.$lists = arrayList;
        this.$draggedList = listRec;
        this.$height = f;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The group is skipped, and the localized text is not rebuilt, only when the low two flag
        // bits equal 2 and the composer allows skipping; flags of 6 give 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HomeScreen.LabelledChip(this.$sheetState, this.$title, this.$lists, StringResources.getString("lists.drag", new kotlin.Pair[]{new kotlin.Pair("name", this.$draggedList.name)}), this.$height, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
