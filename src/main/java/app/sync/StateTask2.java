/*
 * Two callbacks over one session. Kind 0 copies a SharedState with the session's list name as its
 * second argument, and any other kind passes a ShareToastHandler for a ListChange to U2.w_2.u.
 */
package app.sync;

import app.sync2.ListChange;
import pm.zappy.list.core.SharedState;

public final class StateTask2 implements I2.c_2 {
public final int kind;
public final AccountSession session;

public StateTask2(AccountSession session, int kind) {
this.kind = kind;
this.session = session;
}

@Override
public final Object g(Object o) {
switch (kind) {
case 0:
// getListName is read on every call, so each copy takes the name that is current at that moment.
return SharedState.copy((SharedState) o, session.getListName(), null, null, 0L, 14);
default: {
ListChange change = (ListChange) o;
U2.w_2.u(session.scope, null, null, new ShareToastHandler(session, change, null), 3);
return v2.y_2.a;
}
}
}
}
