/*
 * Holds the session, three lists and an iterator for AccountSession.pushListChanges across
 * suspensions. j stores the resumed result and re-enters pushListChanges with null arguments and
 * this continuation.
 */
package app.sync;

import java.util.Iterator;
import java.util.List;

public final class PushListChangesContinuation extends B2.c_2 {
public AccountSession savedSession;
public List savedFirst;
public List savedSecond;
public List savedThird;
public Iterator savedIterator;
public Object result;
public int label;
public final AccountSession owner;

public PushListChangesContinuation(AccountSession owner, B2.c_2 completion) {
super(completion);
this.owner = owner;
}

@Override
public final Object j(Object result) {
this.result = result;
// marks the call as a resumption
label |= 0x80000000;
return owner.pushListChanges(null, null, this);
}
}
