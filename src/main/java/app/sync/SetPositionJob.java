/*
 * Coroutine body that updates two pieces of session state in sequence. It passes the index to
 * session.position.h and then sets the status text. h copies the session, index and text, so each
 * run through f applies the same pair of values.
 */
package app.sync;

public final class SetPositionJob extends B2.j_2 implements I2.e {
public final AccountSession session;
public final int index;
public final String text;

public SetPositionJob(AccountSession session, int index, String text, kotlin.coroutines.Continuation completion) {
super(2, completion);
this.session = session;
this.index = index;
this.text = text;
}

@Override
public final Object f(Object scope, Object completion) {
SetPositionJob job = (SetPositionJob) h((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
kotlin.Unit unit = v2.y_2.a;
job.j(unit);
return unit;
}

@Override
public final kotlin.coroutines.Continuation h(Object value, kotlin.coroutines.Continuation completion) {
return new SetPositionJob(session, index, text, completion);
}

@Override
public final Object j(Object result) {
v2.a_2.e(result);
AccountSession session = this.session;
// The index is handed over before the text is set, so the position has always changed by the time
// setStatusText runs.
session.position.h(index);
session.setStatusText(text);
return v2.y_2.a;
}
}
