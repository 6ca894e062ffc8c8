/*
 * Holds one of two callbacks, chosen by kind: the first constructor sets kind 0 and the second
 * sets kind 1, and g dispatches on that value. Kind 0 takes a JetstreamCommit and passes a
 * SyncListContinuation2, built from the session, handle, payload, commit and key, to U2.w_2.u
 * together with session.scope. Kind 1 registers a LifecycleEventHandler on the lifecycle handle
 * and returns an O.f_2 that holds both the lifecycle and the observer.
 */
package app.sync;

import app.lormerel.JetstreamCommit;
import pm.zappy.list.core.ShareInfo;
import pm.zappy.list.sync.ListSync;
import app.ui2.LifecycleEventHandler;

public final class DisposableEffectTask implements I2.c_2 {
public final int kind;
public final AccountSession session;
/**
 * handle and payload are typed as Object so the same fields serve both constructors; g casts them
 * back according to kind.
 */
public final Object handle;
public final Object payload;
public final String key;

public DisposableEffectTask(AccountSession session, J2.v_2 handle, ListSync payload, String key) {
this.kind = 0;
this.session = session;
this.handle = handle;
this.payload = payload;
this.key = key;
}

public DisposableEffectTask(androidx.lifecycle.p_2 handle, ShareInfo payload, AccountSession session, String key) {
this.kind = 1;
this.handle = handle;
this.payload = payload;
this.session = session;
this.key = key;
}

@Override
public final Object g(Object o) {
switch (kind) {
case 0: {
JetstreamCommit commit = (JetstreamCommit) o;
U2.w_2.u(session.scope, null, null, new SyncListContinuation2(session, (J2.v_2) handle, (ListSync) payload, commit, key, null), 3);
return v2.y_2.a;
}
default: {
LifecycleEventHandler observer = new LifecycleEventHandler((ShareInfo) payload, session, key, 0);
androidx.lifecycle.p_2 lifecycle = (androidx.lifecycle.p_2) handle;
// The observer is added before O.f_2 receives it, so the returned object always holds an observer
// that is already registered on this lifecycle.
lifecycle.a(observer);
return new O.f_2(lifecycle, observer, session, 1);
}
}
}
}
