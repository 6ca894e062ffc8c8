/*
 * Runs one list-row action as a Supplier, picked by the kind number fixed at construction. Kinds 0
 * and 1 take the text typed into the input state, dispatch it as a ListRecUpdate for this list and
 * clear the field. Kind 2 closes an open flag and raises a rename prompt. Higher kinds close the
 * flag and dispatch a ListRecWorker. Every path returns Unit, so callers use it only for its side
 * effects.
 */
package app.ui2;

import F.MutableState;
import kotlin.text.StringsKt;
import app.sync.AccountSession;
import app.sync.ItemListTask;
import app.task.Supplier;
import app.ui.lists.UiHelpers;
import app.i18n.StringResources;
import pm.zappy.list.core.ListRec;
import kotlin.Unit;

public final class ListRowAction implements Supplier {
    // Selects which list action runs.
    public final int kind;
    /**
     * Holds the typed text for kinds 0 and 1 and an open flag for kind 2 and above; get casts it
     * to match the kind.
     */
    public final MutableState input;
    public final AccountSession model;
    public final ListRec list;

    /**
     * Any int is accepted here; values other than 0, 1 and 2 fall to the ListRecWorker branches.
     */
    public ListRowAction(MutableState input, AccountSession model, ListRec list, int i) {
        this.kind = i;
        this.input = input;
        this.model = model;
        this.list = list;
    }

    /**
     * Fixes kind 2, the rename path.
     */
    public ListRowAction(ListRec list, MutableState input, AccountSession model) {
        this.kind = 2;
        this.list = list;
        this.input = input;
        this.model = model;
    }

    @Override // app.task.Supplier
    public final Object get() {
        int i = this.kind;
        AccountSession accountSession = this.model;
        ListRec listRec = this.list;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.input;
        switch (i) {
            case 0:
                ListRec list = this.list;
                String str = (String) mutableState.getValue();
                // Blank text sends nothing and leaves the field as typed, so three spaces stay in
                // place; "Milk" is dispatched for this list and the field then clears.
                if (!StringsKt.isBlank(str)) {
                    ListContentKt.dispatch(new ListRecUpdate(this.model, list, str, null, 0));
                    mutableState.setValue("");
                }
                return unit;
            case 1:
                ListRec list2 = this.list;
                String str2 = (String) mutableState.getValue();
                if (!StringsKt.isBlank(str2)) {
                    ListContentKt.dispatch(new ListRecUpdate(this.model, list2, str2, null, 0));
                    mutableState.setValue("");
                }
                return unit;
            case 2:
                // The open flag is closed before the rename prompt is shown in secondDialogState. The
                // prompt is prefilled with the current list name.
                mutableState.setValue(Boolean.FALSE);
                ConfirmDialogs.secondDialogState.setValue(new Prompt(StringResources.stringResource("list.rename"), StringResources.stringResource("list.nameLabel"), listRec.name, new ItemListTask(accountSession, listRec, 1)));
                return unit;
            case 3:
                // Kind 3 and every higher kind close the flag and then dispatch ListRecWorker,
                // with 0 for kind 3 and 1 otherwise.
                UiHelpers.setBooleanState((F.c0_2) mutableState, false);
                ListContentKt.dispatch(new ListRecWorker(accountSession, listRec, null, 0));
                return unit;
            default:
                UiHelpers.setBooleanState((F.c0_2) mutableState, false);
                ListContentKt.dispatch(new ListRecWorker(accountSession, listRec, null, 1));
                return unit;
        }
    }
}
