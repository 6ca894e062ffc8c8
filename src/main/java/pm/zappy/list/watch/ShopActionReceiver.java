/*
 * Handles a broadcast that marks one shopping item as checked: it reads the list and item ids from
 * the intent and launches ShopCheckAction on the shared app scope.
 */
package pm.zappy.list.watch;

import J2.k_2;

import U2.w_2;

import state.ShopCheckAction;

import app.sync.AccountSession;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ShopActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        k_2.e(context, "context");
        k_2.e(intent, "intent");
        // Any other action, or a missing list or item extra, returns before goAsync is called, so
        // no pending result is left open.
        if (k_2.a(intent.getAction(), "pm.zappy.list.shop.CHECK")) {
            String listId = intent.getStringExtra("list");
            if (listId != null) {
                String itemId = intent.getStringExtra("item");
                if (itemId != null) {
                    // goAsync keeps the broadcast alive after onReceive returns, so the launched
                    // work can finish it later.
                    BroadcastReceiver.PendingResult pendingResult = goAsync();
                    AccountSession appInstance = global.Globals.app;
                    if (appInstance == null) {
                        k_2.j("app");
                        throw null;
                    }
                    // The launched work finishes the pending result once the item is checked.
                    w_2.u(appInstance.scope, null, null, new ShopCheckAction(listId, itemId, pendingResult, null), 3);
                }
            }
        }
    }
}
