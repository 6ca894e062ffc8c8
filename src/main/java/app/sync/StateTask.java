/*
 * Six unrelated callbacks chosen by kind, with owner and extra cast differently in each case. Kind
 * 0 reorders list ids in a SharedState, kind 1 forwards a connection state through ShowItemJob,
 * kind 2 looks up a rank, and kind 3 caches the low 32 bits of a packed value. Kind 4 calls
 * removeCallbacks on owner's f, and any other kind passes a lock owner to owner's e.
 */
package app.sync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.lormerel.ConnectionState;
import pm.zappy.list.core.ListRec;
import pm.zappy.list.core.SharedState;
import app.ui2.PromptState;

public final class StateTask implements I2.c_2 {
public final int kind;
public final Object owner;
public final Object extra;

public StateTask(Object owner, int kind, Object extra) {
this.kind = kind;
this.owner = owner;
this.extra = extra;
}

@Override
public final Object g(Object o) {
switch (kind) {
case 0: {
SharedState state = (SharedState) o;
Iterable value = (List) ((AccountSession) owner).eventFlow.getValue();
ArrayList ids = new ArrayList<>(w2.n_2.O(value, 10));
for (ListRec rec : (Iterable<ListRec>) value) {
ids.add(rec.id);
}
String id = (String) extra;
ArrayList remaining = new ArrayList<>();
// This drops the given id wherever it appears, so the id that is appended afterwards ends up in
// the order exactly once: ids [a, b, c] with extra b become [a, c, b].
for (Object item : ids) {
if (!J2.k_2.a((String) item, id)) {
remaining.add(item);
}
}
// moves the list with this id to the end of the order
return SharedState.copy(state, null, w2.l_2.h0(remaining, id), null, 0L, 13);
}
case 1: {
ConnectionState connectionState = (ConnectionState) o;
AccountSession session = (AccountSession) owner;
U2.w_2.u(session.scope, null, null, new ShowItemJob(session, (J2.v_2) extra, connectionState, null), 3);
return v2.y_2.a;
}
case 2: {
w2.w_2 indexed = (w2.w_2) o;
// extra maps the indexed value's b to the key that is looked up in the rank map.
Object key = ((J1.c_2) extra).g(indexed.b);
Object rank = ((LinkedHashMap) owner).get(key);
// A key missing from the map yields null here, and the null is passed to J2.k_2.b before the cast.
J2.k_2.b(rank);
return (Comparable) rank;
}
case 3: {
K0.j_2 packed = (K0.j_2) o;
HashMap cache = ((PromptState) owner).cache;
// For example, packed.a 0x0000000500000007 stores 7 and discards the upper half; a low half of
// 0xFFFFFFFF stores -1.
Integer low = (int) (packed.a & 0xffffffffL);
cache.put((String) extra, low);
return v2.y_2.a;
}
case 4:
((V2.d_2) owner).f.removeCallbacks((D1.a_2) extra);
return v2.y_2.a;
default: {
Object lockOwner = ((c3.b_2) extra).e;
((c3.c_2) owner).e(lockOwner);
return v2.y_2.a;
}
}
}
}
