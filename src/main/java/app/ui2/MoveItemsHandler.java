/*
 * Callback for moved items. f checks the ids list and the moved string with J2.k_2.e, then passes
 * an app.sync.ItemMoveContinuation built from the stored session and list to ListContentKt.launch
 * and returns unit right after.
 */
package app.ui2;

import java.util.List;

import app.sync.AccountSession;
import pm.zappy.list.core.ListRec;

public final class MoveItemsHandler implements I2.e {

    public final AccountSession viewModel;

    public final ListRec list;

    public MoveItemsHandler(AccountSession viewModel, ListRec listRec) {
        this.viewModel = viewModel;
        this.list = listRec;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        List ids = (List) obj;
        String moved = (String) obj2;
        J2.k_2.e(ids, "ids");
        J2.k_2.e(moved, "moved");
        ListContentKt.launch(new app.sync.ItemMoveContinuation(viewModel, list, ids, moved, null, 1));
        return v2.y_2.a;
    }
}
