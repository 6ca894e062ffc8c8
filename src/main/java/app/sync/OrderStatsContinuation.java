/*
 * Keeps the session, id and OrderStats of AccountSession.saveOrderStats across suspensions. j
 * stores the resumed result and calls saveOrderStats again with null arguments and this
 * continuation.
 */
package app.sync;

import pm.zappy.list.core.OrderStats;

public final class OrderStatsContinuation extends B2.c_2 {
public AccountSession savedSession;
public String savedId;
public OrderStats savedStats;
public Object result;
public int label;
public final AccountSession owner;

public OrderStatsContinuation(AccountSession owner, B2.c_2 completion) {
super(completion);
this.owner = owner;
}

@Override
public final Object j(Object result) {
this.result = result;
// marks the call as a resumption
label |= 0x80000000;
return owner.saveOrderStats(null, null, this);
}
}
