package app.sync;

/**
 * The only effect is setPassphraseLocked(true) on the session; f runs it at once and discards the
 * result.
 */
public final class EnableJob extends B2.j_2 implements I2.e {
public final AccountSession session;

public EnableJob(AccountSession session, z2.c_2 completion) {
super(2, completion);
this.session = session;
}

@Override
public final Object f(Object scope, Object completion) {
EnableJob job = (EnableJob) h((U2.u_2) scope, (z2.c_2) completion);
v2.y_2 unit = v2.y_2.a;
job.j(unit);
return unit;
}

@Override
public final z2.c_2 h(Object value, z2.c_2 completion) {
return new EnableJob(session, completion);
}

@Override
public final Object j(Object result) {
v2.a_2.e(result);
session.setPassphraseLocked(true);
return v2.y_2.a;
}
}
