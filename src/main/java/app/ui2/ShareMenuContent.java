/*
 * Fills a list's menu with labelled icon buttons chosen from the share and ownership state. The
 * first button is always shown: members when the list is shared and not owned, share otherwise.
 * Owners also get rename and a simple/recurring toggle, and any list with checked items gets
 * clear-checked. The last button is delete for owners and leave for everyone else. Each button's
 * action is stored through e0() and rebuilt only when one of its tracked inputs is reported
 * changed or L() yields the empty marker.
 */
package app.ui2;

import app.i18n.StringResources;
import app.sync.AccountSession;
import app.sync.SyncAction;
import java.util.Collection;
import java.util.List;
import pm.zappy.list.core.ListRec;
import pm.zappy.list.core.ShareInfo;

public final class ShareMenuContent implements I2.f_2 {
    public final ShareInfo share;
    public final boolean owned;
    public final AccountSession model;
    public final String listName;
    public final ListRec list;
    public final List checkedItems;
    public final F.c0_2 pending;

    public ShareMenuContent(ShareInfo share, boolean owned, AccountSession model, String listName, ListRec list, List checkedItems, F.c0_2 pending) {
        this.share = share; this.owned = owned; this.model = model; this.listName = listName; this.list = list; this.checkedItems = checkedItems; this.pending = pending;
    }

    @Override
    public final Object e(Object A, Object B, Object C) {
        t.t_2 $this$Menu = (t.t_2) A;
        F.o_2 $composer = (F.o_2) B;
        int $changed = ((Number) C).intValue();
        J2.k_2.e($this$Menu, "$this$Menu");
        if (($changed & 0x11) == 16 && $composer.C()) {
            $composer.P();
        } else {
            ShareInfo share = this.share;
            boolean owned = this.owned;
            // Shared and not owned gives share.members; a null share or owned true gives
            // share.share.
            String label = share != null && !owned ? StringResources.getString("share.members") : StringResources.getString("share.share");
            // The icon depends on share alone, so the owner of a shared list sees the members icon
            // beside the share label.
            app.packs.Icon icon = share != null ? IconSet.members : IconSet.share;
            $composer.V(-1316821018);
            AccountSession model = this.model;
            boolean changedModel = $composer.h(model);
            String listName = this.listName;
            boolean changed = changedModel | $composer.f(listName);
            Object obj = $composer.L();
            F.W_2 empty = F.k_2.a;
            F.c0_2 pending = this.pending;
            // The share action is rebuilt when model or listName is reported changed, binding it
            // to the current session and list name.
            if (changed || obj == empty) {
                obj = new SyncAction(model, listName, pending, 8);
                $composer.e0(obj);
            }
            kotlin.jvm.functions.Function0 supplier = (kotlin.jvm.functions.Function0) obj;
            $composer.q(false);
            ButtonKt.LabeledIconButton(label, icon, false, false, null, supplier, $composer, 0, 28);
            // The owner-only block sits between V(-1316816475) and the q(false) after it, so the
            // pair stays balanced whether owned is true or false.
            $composer.V(-1316816475);
            ListRec list = this.list;
            if (owned) {
                String string2 = StringResources.getString("list.rename");
                app.packs.Icon icon2 = IconSet.rename;
                $composer.V(-1316814560);
                boolean changed_u241 = $composer.h(list) | $composer.h(model);
                Object obj2 = $composer.L();
                if (changed_u241 || obj2 == empty) {
                    obj2 = new ListRowAction(list, pending, model);
                    $composer.e0(obj2);
                }
                kotlin.jvm.functions.Function0 supplier2 = (kotlin.jvm.functions.Function0) obj2;
                $composer.q(false);
                ButtonKt.LabeledIconButton(string2, icon2, false, false, null, supplier2, $composer, 0, 28);
                // A recurring list offers conversion to simple, any other list conversion to
                // recurring, and the icon follows the same test.
                String label2 = list.isRecurring() ? StringResources.getString("list.toSimple") : StringResources.getString("list.toRecurring");
                app.packs.Icon icon3 = list.isRecurring() ? IconSet.simpleList : IconSet.recurring;
                $composer.V(-1316803694);
                boolean changed_u243 = $composer.h(model) | $composer.h(list);
                Object obj3 = $composer.L();
                if (changed_u243 || obj3 == empty) {
                    obj3 = new ListRowAction(pending, model, list, 3);
                    $composer.e0(obj3);
                }
                kotlin.jvm.functions.Function0 supplier3 = (kotlin.jvm.functions.Function0) obj3;
                $composer.q(false);
                ButtonKt.LabeledIconButton(label2, icon3, false, false, null, supplier3, $composer, 0, 28);
            }
            $composer.q(false);
            $composer.V(-1316796522);
            // checkedItems is read as a Collection, and an empty one hides the clear-checked
            // button.
            if (!((Collection) checkedItems).isEmpty()) {
                String label3 = StringResources.getString("list.clearChecked");
                app.packs.Icon icon4 = IconSet.clearChecked;
                $composer.V(-1316794352);
                boolean changed_u245 = $composer.h(model) | $composer.h(list);
                Object obj4 = $composer.L();
                if (changed_u245 || obj4 == empty) {
                    obj4 = new ListRowAction(pending, model, list, 4);
                    $composer.e0(obj4);
                }
                kotlin.jvm.functions.Function0 supplier4 = (kotlin.jvm.functions.Function0) obj4;
                $composer.q(false);
                ButtonKt.LabeledIconButton(label3, icon4, false, false, null, supplier4, $composer, 0, 28);
            }
            $composer.q(false);
            String label4 = owned ? StringResources.getString("list.delete") : StringResources.getString("share.leave");
            app.packs.Icon danger = owned ? IconSet.delete : IconSet.leave;
            $composer.V(-1316785877);
            // All four captured inputs are checked, so a change in ownership builds a new
            // DeleteOrLeaveAction carrying the new owned value.
            boolean changed_u246 = $composer.h(share) | $composer.h(list) | $composer.g(owned) | $composer.h(model);
            Object obj5 = $composer.L();
            if (changed_u246 || obj5 == empty) {
                boolean a = this.owned;
                ShareInfo shareInfo = this.share;
                AccountSession account = this.model;
                obj5 = new DeleteOrLeaveAction(shareInfo, list, a, pending, account);
                $composer.e0(obj5);
            }
            kotlin.jvm.functions.Function0 supplier5 = (kotlin.jvm.functions.Function0) obj5;
            $composer.q(false);
            ButtonKt.LabeledIconButton(label4, danger, true, false, null, supplier5, $composer, 384, 24);
        }
        return v2.y_2.a;
    }
}
