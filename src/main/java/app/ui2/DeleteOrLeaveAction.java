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
    public final boolean owned;
    public final MutableState busyState;
    public final AccountSession session;

    public DeleteOrLeaveAction(ShareInfo shareInfo, ListRec listRec, boolean owned, MutableState busyState, AccountSession session) {
        this.shareInfo = shareInfo;
        this.listRec = listRec;
        this.owned = owned;
        this.busyState = busyState;
        this.session = session;
    }
    public final ShareInfo shareInfo;

    @Override
    public final Object invoke() {
        // The busy flag is cleared before the dialog opens, so it is reset whatever the user
        // answers.
        this.busyState.setValue(Boolean.FALSE);
        String name = this.listRec.name;
        // Without share info the list itself is deleted; otherwise the share is deleted or left.
        String message = shareInfo == null ? StringResources.translate("list.deleteConfirm", new Pair("name", name)) : owned ? StringResources.translate("share.deleteConfirm", new Pair("name", name)) : StringResources.translate("share.leaveConfirm", new Pair("name", name));
        // The button label reads leave only for a share the account does not own, and the dialog
        // is always marked destructive.
        // The OrderTask of kind 3 is handed over as the confirm action and is not run here.
        ConfirmDialogs.showConfirm(message, shareInfo == null || owned ? StringResources.translate("common.delete") : StringResources.translate("share.leave"), true, new OrderTask(session, listRec, 3));
        return Unit.INSTANCE;
    }
}
