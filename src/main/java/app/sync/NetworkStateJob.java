/*
 * Coroutine body that publishes into session.headerFlow whether the device has an active network.
 * It asks the ConnectivityManager once per run, so the flow holds a snapshot taken when j ran, not
 * a live value.
 */
package app.sync;

import android.net.ConnectivityManager;

public final class NetworkStateJob extends B2.j_2 implements I2.e {
public final AccountSession session;
public final ConnectivityManager connectivityManager;

public NetworkStateJob(AccountSession session, ConnectivityManager connectivityManager, kotlin.coroutines.Continuation completion) {
super(2, completion);
this.session = session;
this.connectivityManager = connectivityManager;
}

@Override
public final Object f(Object scope, Object completion) {
NetworkStateJob job = (NetworkStateJob) h((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
kotlin.Unit unit = v2.y_2.a;
job.j(unit);
return unit;
}

@Override
public final kotlin.coroutines.Continuation h(Object value, kotlin.coroutines.Continuation completion) {
return new NetworkStateJob(session, connectivityManager, completion);
}

@Override
public final Object j(Object result) {
v2.a_2.e(result);
// getActiveNetwork returns null when no default network is active, which becomes false here. Any
// non-null network counts as available, even one without internet access.
Boolean available = connectivityManager.getActiveNetwork() != null;
session.headerFlow.setValue(available);
return v2.y_2.a;
}
}
