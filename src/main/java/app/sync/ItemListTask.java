/*
 * Two callbacks over one list, chosen by kind. Kind 0 reads the lists from session.eventFlow,
 * keeps their ids in order and drops each id for which J2.k_2.a(id, list.id) is true, then copies
 * the state with the remaining ids. Any other kind passes a ListRecUpdate for the list and the
 * given name to U2.w_2.u.
 */
package app.sync;

import java.util.ArrayList;
import java.util.List;

import pm.zappy.list.core.ListRec;
import pm.zappy.list.core.SharedState;
import app.ui2.ListRecUpdate;

public final class ItemListTask implements I2.c_2 {
public final int kind;
public final AccountSession session;
public final ListRec list;

public ItemListTask(AccountSession session, ListRec list, int kind) {
this.kind = kind;
this.session = session;
this.list = list;
}

@Override
public final Object g(Object o) {
switch (kind) {
case 0: {
SharedState state = (SharedState) o;
Iterable value = (List) session.eventFlow.getValue();
// The result of w2.n_2.O(value, 10) becomes the initial capacity of the id list.
ArrayList ids = new ArrayList<>(w2.n_2.O(value, 10));
for (ListRec rec : (Iterable<ListRec>) value) {
ids.add(rec.id);
}
ArrayList remaining = new ArrayList<>();
for (Object id : ids) {
if (!J2.k_2.a((String) id, list.id)) {
remaining.add(id);
}
}
return SharedState.copy(state, null, remaining, null, 0L, 13);
}
default: {
String name = (String) o;
U2.w_2.u(session.scope, null, null, new ListRecUpdate(session, list, name, null, 1), 3);
return v2.y_2.a;
}
}
}
}
