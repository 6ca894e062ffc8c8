package app.ui2;

import app.nav.NavigationKt;
import app.task.Supplier;
import pm.zappy.list.core.ListRec;
import v2.Unit;

/**
 * Pushes a destination for one list onto the back stack (MainScreen.accounts).
 */
public final class NavigateAction implements Supplier {
    // Selects which destination is opened.
    public final int kind;
    public final ListRec list;

    public NavigateAction(ListRec listRec, int i) {
        this.kind = i;
        this.list = listRec;
    }

    @Override // app.task.Supplier
    public final Object get() {
        // The list id is read when get runs, not when the action is constructed.
        Object obj = this.list;
        switch (this.kind) {
            case 0:
                NavigationKt.navigateTo(MainScreen.accounts, new ShopId(((ListRec) obj).id));
                return Unit.INSTANCE;
            // Every kind other than 0 opens the share destination.
            default:
                NavigationKt.navigateTo(MainScreen.accounts, new ShareListAction(((ListRec) obj).id));
                return Unit.INSTANCE;
        }
    }
}
