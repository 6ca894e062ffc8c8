/*
 * Holds what one share-sheet row button needs and, when a() runs, passes it to a SyncAction of the
 * matching kind. The member constructor leaves context null and the invite constructor leaves name
 * null. Each instance fires its action only when a() is called.
 */
package actions;

import android.content.Context;
import app.sync.AccountSession;
import app.sync.SyncAction;
import pm.zappy.list.core.ListRec;
import pm.zappy.list.core.Member;
import pm.zappy.list.core.PendingInvite;
import pm.zappy.shared.share.InviteRef;
import pm.zappy.shared.share.ShareHelpers;

/**
 * The owner's buttons on the share sheet's rows: kind 2 removes a member (SyncAction kind 11, which also shows
 * the toast), kind 3 sends a pending invite's link again through the share chooser (SyncAction kind 10).
 */
public final class ShareMemberAction implements I2.a_2 {
    public final int kind;
    public final String name;
    public final AccountSession model;
    public final ListRec list;
    /**
     * Holds a Member or a PendingInvite, depending on the constructor; a() casts it back according
     * to kind.
     */
    public final Object target;
    public final Context context;

    public ShareMemberAction(String name, AccountSession model, ListRec list, Member member, int kind) {
        this.kind = kind;
        this.name = name;
        this.model = model;
        this.list = list;
        this.target = member;
        this.context = null;
    }

    public ShareMemberAction(AccountSession model, ListRec list, PendingInvite invite, Context context, int kind) {
        this.kind = kind;
        this.name = null;
        this.model = model;
        this.list = list;
        this.target = invite;
        this.context = context;
    }

    @Override
    public final Object a() {
        // Any kind other than 2 takes the invite branch, which expects target to hold a
        // PendingInvite.
        if (this.kind == 2) {
            new SyncAction(this.list, this.model, this.target, 11).invoke();
        } else {
            PendingInvite invite = (PendingInvite) this.target;
            // The link is built from the signed-in account's id together with the invite's rkey.
            String link = ShareHelpers.inviteLink(new InviteRef(this.model.currentUserId(), invite.rkey));
            new SyncAction(this.list, this.context, F.d_2.J(link, F.W_2.i), 10).invoke();
        }
        return v2.y_2.a;
    }
}
