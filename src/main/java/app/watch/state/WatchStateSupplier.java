/*
 * Supplies one of two snapshots of a WatchSync on each a() call, chosen by kind. It keeps no state
 * of its own, so every call reads the view model's current values.
 */
package app.watch.state;

import I2.a_2;

import app.sync.AuthState;

import v2.i_2;

import pm.zappy.list.core.ListRec;
import pm.zappy.list.watch.ShopState;
import pm.zappy.list.watch.WatchSync;

final public class WatchStateSupplier implements a_2 {
    public final int kind;
    public final WatchSync viewModel;

    public WatchStateSupplier(WatchSync viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Kind 0 yields the collected state, or null while auth is loading;
     * otherwise the pending count paired with the shop state of the status list.
     */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                WatchSync watchSync = this.viewModel;
                // While the session is AuthState.Loading, collectState is not called at all.
                if (watchSync.app.session() == AuthState.Loading) return null;
                return watchSync.collectState();
            default:
                WatchSync watchSync2 = this.viewModel;

                final Integer pendingCount = watchSync2.pendingCount.getIntValue();
                final String statusId = (String) watchSync2.statusState.getValue();

                // A null status id, or an id missing from getItemsById, leaves status null while
                // the pending count is still returned.
                final ListRec statusList = statusId == null ? null :
                    (ListRec) watchSync2.app.getItemsById()
                    .get(statusId);
                final ShopState status = statusList == null ? null :
                    watchSync2.toShopState(statusList);

                // The pair is rebuilt on every call, e.g. (2, null) when two are pending and no
                // status list is set.
                return new i_2(pendingCount, status);
        }
    }
}
