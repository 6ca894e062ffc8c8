/*
 * Coroutine body that sets the session's passphrase lock to true. f builds a fresh copy through h
 * and runs j once with kotlin.Unit. h copies only the session, so every copy acts on the same
 * AccountSession.
 */
package app.sync;

public final class EnableJob extends B2.j_2 implements I2.e {
public final AccountSession session;

public EnableJob(AccountSession session, kotlin.coroutines.Continuation completion) {
super(2, completion);
this.session = session;
}

@Override
public final Object f(Object scope, Object completion) {
EnableJob job = (EnableJob) h((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
kotlin.Unit unit = v2.y_2.a;
job.j(unit);
return unit;
}

@Override
public final kotlin.coroutines.Continuation h(Object value, kotlin.coroutines.Continuation completion) {
return new EnableJob(session, completion);
}

@Override
public final Object j(Object result) {
v2.a_2.e(result);
session.setPassphraseLocked(true);
return v2.y_2.a;
}
}
