/*
 * Keeps the locals of AccountSession.applyItemChanges across suspensions: four lists, a ListSync
 * and an iterator. j stores the resumed result and re-enters applyItemChanges with null arguments
 * and this continuation.
 */
package app.sync;

import java.util.Iterator;
import java.util.List;

import pm.zappy.list.sync.ListSync;

public final class SyncContinuation extends B2.c_2 {
public AccountSession savedSession;
public List savedFirst;
public List savedSecond;
public List savedThird;
public List savedFourth;
public ListSync savedSync;
public Iterator savedIterator;
public Object result;
public int label;
public final AccountSession owner;

public SyncContinuation(AccountSession owner, B2.c_2 completion) {
super(completion);
this.owner = owner;
}

@Override
public final Object j(Object result) {
this.result = result;
// marks the call as a resumption
label |= 0x80000000;
return owner.applyItemChanges(null, null, this);
}
}
