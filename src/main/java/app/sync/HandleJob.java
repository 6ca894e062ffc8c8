/*
 * Coroutine body that hands one int to session.eventsChannelFlow.h. The value is fixed at
 * construction and h carries it into the copy, so every copy that f builds delivers the same
 * number.
 */
package app.sync;

public final class HandleJob extends B2.j_2 implements I2.e {
public final AccountSession session;
public final int value;

public HandleJob(int value, AccountSession session, kotlin.coroutines.Continuation completion) {
super(2, completion);
this.session = session;
this.value = value;
}

@Override
public final Object f(Object scope, Object completion) {
HandleJob job = (HandleJob) h((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
kotlin.Unit unit = v2.y_2.a;
job.j(unit);
return unit;
}

@Override
public final kotlin.coroutines.Continuation h(Object state, kotlin.coroutines.Continuation completion) {
return new HandleJob(value, session, completion);
}

@Override
public final Object j(Object result) {
v2.a_2.e(result);
// The value goes out unchanged, and the job returns kotlin.Unit rather than anything from the
// flow.
session.eventsChannelFlow.h(value);
return v2.y_2.a;
}
}
