/*
 * Keeps the session and Settings of AccountSession.applySettings while it is suspended. j stores
 * the resumed result and calls applySettings again with null and this continuation.
 */
package app.sync;

import pm.zappy.list.core.Settings;

public final class SettingsContinuation extends B2.c_2 {
public AccountSession savedSession;
public Settings savedSettings;
public Object result;
public int label;
public final AccountSession owner;

public SettingsContinuation(AccountSession owner, B2.c_2 completion) {
super(completion);
this.owner = owner;
}

@Override
public final Object j(Object result) {
this.result = result;
// marks the call as a resumption
label |= 0x80000000;
return owner.applySettings(null, this);
}
}
