/*
 * Holds a session, a value and a flag for AccountSession.resolveKey across suspensions. j stores
 * the resumed result and re-enters resolveKey with null, false and this continuation.
 */
package app.sync;

public final class ResolveKeyContinuation extends B2.c_2 {
public AccountSession savedSession;
public Object savedValue;
public boolean savedFlag;
public Object result;
public int label;
public final AccountSession owner;

public ResolveKeyContinuation(AccountSession owner, B2.c_2 completion) {
super(completion);
this.owner = owner;
}

@Override
public final Object j(Object result) {
this.result = result;
// marks the call as a resumption
label |= 0x80000000;
return owner.resolveKey(null, false, this);
}
}
