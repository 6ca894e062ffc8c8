/*
 * Zero-argument callback for one item. Kind 0 passes a SubmitItem for the item to U2.w_2.u with
 * session.scope, and any other kind passes an ItemWorker for the same item instead.
 */
package app.sync;

import pm.zappy.list.core.Item;
import app.ui2.ItemWorker;

public final class ItemTask implements I2.a_2 {
public final int kind;
public final AccountSession session;
public final Item item;

public ItemTask(AccountSession session, Item item, int kind) {
this.kind = kind;
this.session = session;
this.item = item;
}

@Override
public final Object a() {
switch (kind) {
case 0:
U2.w_2.u(session.scope, null, null, new SubmitItem(session, item, null), 3);
return v2.y_2.a;
default:
U2.w_2.u(session.scope, null, null, new ItemWorker(session, item, null, 0), 3);
return v2.y_2.a;
}
}
}
