package app.ui2;

import androidx.compose.runtime.MutableState;
import app.i18n.StringResources;
import app.sync.AccountSession;
import app.sync.OrderTask;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pm.zappy.list.core.ListRec;
import pm.zappy.list.core.ShareInfo;

/**
 * Asks for confirmation before deleting a list, or before deleting or leaving its share. shareInfo
 * may be null.
 */
public final class DeleteOrLeaveAction implements Function0 {
    public final ListRec listRec;
    public final boolean shared;
    public final MutableState busyState;
    public final AccountSession navigator;

    public DeleteOrLeaveAction(ShareInfo shareInfo, ListRec listRec, boolean shared, MutableState busyState, AccountSession navigator) {
        this.shareInfo = shareInfo;
        this.listRec = listRec;
        this.shared = shared;
        this.busyState = busyState;
        this.navigator = navigator;
    }
    public final ShareInfo shareInfo;

    @Override
    public final Object invoke() {
        // The busy flag is cleared before the dialog opens, so it is reset whatever the user
        // answers.
        this.busyState.setValue(Boolean.FALSE);
        String name = this.listRec.name;
        ShareInfo shareInfo = this.shareInfo;
        boolean shared = this.shared;
        ListRec listRec = this.listRec;
        AccountSession accountSession = this.navigator;
        // Without share info the list itself is deleted; otherwise the share is deleted or left.
        String message = shareInfo == null ? StringResources.translate("list.deleteConfirm", new Pair("name", name)) : shared ? StringResources.translate("share.deleteConfirm", new Pair("name", name)) : StringResources.translate("share.leaveConfirm", new Pair("name", name));
        F.j0_2 dialog = ConfirmDialogs.dialogState;
        // The button label reads leave only when a share exists and is not shared, and the dialog
        // is always marked destructive.
        // The OrderTask of kind 3 is handed over as the confirm action and is not run here.
        ConfirmDialogs.showConfirm(message, shareInfo == null || shared ? StringResources.translate("common.delete") : StringResources.translate("share.leave"), true, new OrderTask(accountSession, listRec, 3));
        return Unit.INSTANCE;
    }
}
