/*
 * Runs as a coroutine body that turns one ListChange into a message on the AccountSession. For
 * list removals and deletions it also passes the list name to the session's pendingAction. invoke
 * builds a fresh instance through create and runs invokeSuspend once with Unit, so each call
 * handles the captured event again from the start.
 */
package app.sync;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.i18n.StringResources;
import app.sync2.Deleted;
import app.sync2.Joined;
import app.sync2.Left;
import app.sync2.ListChange;
import app.sync2.Removed;

/**
 * Shows a toast for a share change and, when the list was removed or deleted,
 * passes the list to the dialog callback.
 */
public final class ShareToastHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AccountSession store;
    public final ListChange event;

    public ShareToastHandler(AccountSession store, ListChange event, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.event = event;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        ShareToastHandler coroutine = (ShareToastHandler) create((CoroutineScope) a, (Continuation) b);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly; whatever invokeSuspend returns is dropped, and Unit is returned
        // instead.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured session and event into the new instance; the value argument is not
        // kept.
        return new ShareToastHandler(store, event, completion);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        // Rethrows if the coroutine was resumed with a failure, before any message is shown.
        ResultKt.throwOnFailure(rawResult);
        AccountSession host = store;
        host.getClass();
        ListChange url = event;
        boolean removeSelection;
        if (url instanceof Removed) {
            Removed removed = (Removed) url;
            // Removed and Deleted messages use the list name carried by the event, while Joined
            // and Left messages turn the member's DID into a name through displayName.
            host.addMessage(
                    StringResources.getString("share.removedToast", new Pair<>("name", removed.name)),
                    false, null);
            removeSelection = true;
        } else if (url instanceof Deleted) {
            Deleted deleted = (Deleted) url;
            host.addMessage(
                    StringResources.getString("share.deletedToast", new Pair<>("name", deleted.name)),
                    false, null);
            removeSelection = true;
        } else if (url instanceof Joined) {
            Joined joined = (Joined) url;
            host.addMessage(
                    StringResources.getString("share.joinedToast", new Pair<>("name", host.displayName(joined.did))),
                    false, null);
            removeSelection = false;
        } else if (url instanceof Left) {
            Left left = (Left) url;
            host.addMessage(
                    StringResources.getString("share.leftMemberToast", new Pair<>("name", host.displayName(left.did))),
                    false, null);
            removeSelection = false;
        } else {
            // Any other ListChange subtype ends here with an exception, so no message is added and
            // pendingAction is not reached.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // Only removals and deletions reach the dialog callback. If pendingAction is null, the toast
        // is shown and nothing else happens.
        if (removeSelection || (url instanceof Deleted)) {
            kotlin.jvm.functions.Function1 remove = host.pendingAction;
            if (remove != null) {
                remove.invoke(url.listName());
            }
        }
        return Unit.INSTANCE;
    }
}
