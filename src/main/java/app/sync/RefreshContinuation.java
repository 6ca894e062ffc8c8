/*
 * Saves the session, two values and a map for AccountSession.refresh across suspensions. j records
 * the resumed result and calls refresh again with this continuation.
 */
package app.sync;

import java.util.Map;

public final class RefreshContinuation extends B2.c_2 {
public AccountSession savedSession;
public Object savedFirst;
public Object savedSecond;
public Map savedMap;
public Object result;
public int label;
public final AccountSession owner;

public RefreshContinuation(AccountSession owner, B2.c_2 completion) {
super(completion);
this.owner = owner;
}

@Override
public final Object j(Object result) {
this.result = result;
// marks the call as a resumption
label |= 0x80000000;
return owner.refresh(this);
}
}
