/*
 * Two callbacks over one id-to-rank map. Kind 0 copies a SharedState with the map as its fourth
 * argument, and any other kind returns the rank of a list.
 */
package app.sync;

import java.util.LinkedHashMap;

import pm.zappy.list.core.ListRec;
import pm.zappy.list.core.SharedState;

public final class RankTask implements I2.c_2 {
public final int kind;
public final LinkedHashMap ranks;

public RankTask(LinkedHashMap ranks, int kind) {
this.kind = kind;
this.ranks = ranks;
}

@Override
public final Object g(Object o) {
switch (kind) {
case 0:
return SharedState.copy((SharedState) o, null, null, ranks, 0L, 11);
default: {
ListRec rec = (ListRec) o;
// For example, with ranks {a=0, b=1}, list b gives 1 and list c gives Integer.MAX_VALUE.
Integer rank = (Integer) ranks.get(rec.id);
// lists without a rank go last
return rank == null ? Integer.valueOf(Integer.MAX_VALUE) : rank;
}
}
}
}
