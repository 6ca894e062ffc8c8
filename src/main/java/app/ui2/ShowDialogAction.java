/*
 * When invoked, launches an OrderStatsUpdater for the account, list and suggestion through
 * ListContentKt.launch. It passes 0 for mode 0 and 1 for any other mode, so mode 2 also passes 1.
 */
package app.ui2;

import app.packing.Suggestion;
import app.sync.AccountSession;
import pm.zappy.list.core.ListRec;

public final class ShowDialogAction implements I2.a_2 {
    public final int mode;
    public final AccountSession account;
    public final ListRec list;
    public final Suggestion suggestion;

    public ShowDialogAction(AccountSession account, ListRec list, Suggestion suggestion, int mode) {
        this.mode = mode; this.account = account; this.list = list; this.suggestion = suggestion;
    }

    @Override
    public final Object a() {
        if (this.mode == 0) {
            ListContentKt.launch(new OrderStatsUpdater(account, list, suggestion, null, 0));
            return v2.y_2.a;
        } else {
            ListContentKt.launch(new OrderStatsUpdater(account, list, suggestion, null, 1));
            return v2.y_2.a;
        }
    }
}
