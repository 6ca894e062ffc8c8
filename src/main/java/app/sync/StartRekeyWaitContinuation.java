/*
 * Keeps the session for AccountSession.startRekeyWait while it is suspended. j records the resumed
 * result and calls startRekeyWait again with this continuation.
 */
package app.sync;

public final class StartRekeyWaitContinuation extends B2.c_2 {
public AccountSession savedSession;
public Object result;
public int label;
public final AccountSession owner;

public StartRekeyWaitContinuation(AccountSession owner, B2.c_2 completion) {
super(completion);
this.owner = owner;
}

@Override
public final Object j(Object result) {
this.result = result;
// marks the call as a resumption
label |= 0x80000000;
return owner.startRekeyWait(this);
}
}
