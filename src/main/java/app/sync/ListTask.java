/*
 * Writes lists to the session's repository inside a transaction. Kind 0, built by the first
 * constructor, wraps the same data in a kind 1 ListTask and passes it to repository.transaction.
 * Kind 1 stores every list with putList and then deletes each removed id from "lists".
 */
package app.sync;

import java.util.List;

import pm.zappy.list.core.ListRec;
import app.store.ListDatabase;

public final class ListTask implements I2.a_2 {
public final int kind;
public final AccountSession session;
public final List lists;
public final List removedIds;

public ListTask(AccountSession session, List lists, List removedIds) {
this.kind = 0;
this.session = session;
this.lists = lists;
this.removedIds = removedIds;
}

public ListTask(List lists, AccountSession session, List removedIds) {
this.kind = 1;
this.lists = lists;
this.session = session;
this.removedIds = removedIds;
}

@Override
public final Object a() {
switch (kind) {
case 0:
// The argument order is swapped on purpose, so that the second constructor is chosen and the inner
// task gets kind 1.
session.repository.transaction(new ListTask(lists, session, removedIds));
return v2.y_2.a;
default:
// Puts run before deletes, so an id that appears in both lists and removedIds ends up deleted.
for (ListRec rec : (List<ListRec>) lists) {
session.repository.putList(rec);
}
for (String id : (List<String>) removedIds) {
ListDatabase repository = session.repository;
repository.deleteById("lists", id);
}
return v2.y_2.a;
}
}
}
