/*
 * Holds a session, a value and a KeyRecord for AccountSession.checkPassphraseChanged across
 * suspensions. j stores the resumed result and calls checkPassphraseChanged again with null, false
 * and this continuation.
 */
package app.sync;

import pm.zappy.shared.core.KeyRecord;

public final class UpdateContinuation extends B2.c_2 {
public AccountSession savedSession;
public Object savedValue;
public KeyRecord savedRecord;
public Object result;
public int label;
public final AccountSession owner;

public UpdateContinuation(AccountSession owner, B2.c_2 completion) {
super(completion);
this.owner = owner;
}

@Override
public final Object j(Object result) {
this.result = result;
// marks the call as a resumption
label |= 0x80000000;
return owner.checkPassphraseChanged(null, false, this);
}
}
