/*
 * Zero-argument callback for one list, chosen by kind. Kind 0 deletes the list's id from "orders"
 * in the repository. Kinds 1 and 2 pass a ListRecWorker with mode 3 and mode 4 to U2.w_2.u.
 */
package app.sync;

import pm.zappy.list.core.ListRec;
import app.store.ListDatabase;
import app.ui2.ListRecWorker;

public final class OrderTask implements I2.a_2 {
public final int kind;
public final AccountSession session;
public final ListRec list;

public OrderTask(AccountSession session, ListRec list, int kind) {
this.kind = kind;
this.session = session;
this.list = list;
}

@Override
public final Object a() {
switch (kind) {
case 0: {
ListDatabase repository = session.repository;
String id = list.id;
repository.deleteById("orders", id);
return v2.y_2.a;
}
case 1:
U2.w_2.u(session.scope, null, null, new ListRecWorker(session, list, null, 3), 3);
return v2.y_2.a;
case 2:
U2.w_2.u(session.scope, null, null, new ListRecWorker(session, list, null, 4), 3);
return v2.y_2.a;
// Any kind outside 0 to 2, including a negative one, lands here and passes a ListRecWorker with
// mode 2.
default:
U2.w_2.u(session.scope, null, null, new ListRecWorker(session, list, null, 2), 3);
return v2.y_2.a;
}
}
}
