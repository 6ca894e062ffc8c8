package app.ui2;

import app.i18n.StringResources;
import app.sync.AccountSession;
import kotlin.Pair;
import pm.zappy.list.core.ListRec;

/**
 * The share sheet's Leave button (members only): asks first, then closes the sheet through onAction and
 * leaves the list, going back from its page (ListRecWorker kind 2).
 */
public final class LeaveListAction implements I2.a_2 {
    public final ListRec list;
    public final I2.a_2 onAction;
    public final AccountSession model;

    public LeaveListAction(ListRec list, I2.a_2 onAction, AccountSession model) {
        this.list = list;
        this.onAction = onAction;
        this.model = model;
    }

    @Override
    public final Object a() {
        ConfirmDialogs.showConfirm(StringResources.translate("share.leaveConfirm", new Pair("name", this.list.name)),
                StringResources.translate("share.leave"), true, new I2.a_2() {
                    @Override
                    public Object a() {
                        onAction.invoke();
                        U2.w_2.u(model.scope, null, null, (kotlin.jvm.functions.Function2) new ListRecWorker(2, model, list), 3);
                        return v2.y_2.a;
                    }
                });
        return v2.y_2.a;
    }
}
