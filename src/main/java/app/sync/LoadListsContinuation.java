/*
 * Keeps the session and the resumed result for AccountSession.loadLists. j records the result and
 * re-enters loadLists with this continuation.
 */
package app.sync;

public final class LoadListsContinuation extends B2.c_2 {
public AccountSession savedSession;
public Object result;
public int label;
public final AccountSession owner;

public LoadListsContinuation(AccountSession owner, B2.c_2 completion) {
super(completion);
this.owner = owner;
}

@Override
public final Object j(Object result) {
this.result = result;
// marks the call as a resumption
label |= 0x80000000;
return owner.loadLists(this);
}
}
