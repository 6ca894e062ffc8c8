package app.sync;

import app.lormerel.ConnectionState;
import app.lormerel.JetstreamClient;

/**
 * Publishes a connection state to the session; f runs j at once and returns unit whatever j
 * yields.
 */
public final class ShowItemJob extends B2.j_2 implements I2.e {
public final AccountSession session;
public final J2.v_2 connectionRef;
public final ConnectionState state;

public ShowItemJob(AccountSession session, J2.v_2 connectionRef, ConnectionState state, z2.c_2 completion) {
super(2, completion);
this.session = session;
this.connectionRef = connectionRef;
this.state = state;
}

@Override
public final Object f(Object scope, Object completion) {
ShowItemJob job = (ShowItemJob) h((U2.u_2) scope, (z2.c_2) completion);
v2.y_2 unit = v2.y_2.a;
job.j(unit);
return unit;
}

@Override
public final z2.c_2 h(Object value, z2.c_2 completion) {
return new ShowItemJob(session, connectionRef, state, completion);
}

@Override
public final Object j(Object result) {
v2.a_2.e(result);
AccountSession session = this.session;
JetstreamClient current = session.connection;
Object expected = connectionRef.d;
// connectionRef.d must be set first; a null value calls J2.k_2.j and then throws
// NullPointerException.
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
