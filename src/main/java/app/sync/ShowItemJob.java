/*
 * Coroutine body that records a connection's state in session.connectionState2, but only while
 * that connection is still the session's current JetstreamClient. The expected client is read from
 * connectionRef.d when j runs, not when the job is constructed.
 */
package app.sync;

import app.lormerel.ConnectionState;
import app.lormerel.JetstreamClient;

public final class ShowItemJob extends B2.j_2 implements I2.e {
public final AccountSession session;
public final J2.v_2 connectionRef;
public final ConnectionState state;

public ShowItemJob(AccountSession session, J2.v_2 connectionRef, ConnectionState state, kotlin.coroutines.Continuation completion) {
super(2, completion);
this.session = session;
this.connectionRef = connectionRef;
this.state = state;
}

@Override
public final Object f(Object scope, Object completion) {
ShowItemJob job = (ShowItemJob) h((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
kotlin.Unit unit = v2.y_2.a;
job.j(unit);
return unit;
}

@Override
public final kotlin.coroutines.Continuation h(Object value, kotlin.coroutines.Continuation completion) {
return new ShowItemJob(session, connectionRef, state, completion);
}

@Override
public final Object j(Object result) {
v2.a_2.e(result);
AccountSession session = this.session;
JetstreamClient current = session.connection;
Object expected = connectionRef.d;
// An unset reference is passed on to J2.k_2.j with "j", and the throw null that follows ends the
// job with a NullPointerException if that call returns.
if (expected == null) {
J2.k_2.j("j");
throw null;
}
// only the connection that is still current may report its state
if (current == (JetstreamClient) expected) {
session.connectionState2.setValue(state);
}
return v2.y_2.a;
}
}
