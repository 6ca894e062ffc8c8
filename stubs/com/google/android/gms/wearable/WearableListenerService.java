// Stands in for com.google.android.gms.wearable.WearableListenerService (Play Services wearable): the service Play
// Services binds to deliver messages to an app, declared in the manifest with the action MESSAGE_RECEIVED. The
// stand-in device (standin.wear.WearDevice) finds it there, creates it once and calls onMessageReceived.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {
    public static final String MESSAGE_RECEIVED = "com.google.android.gms.wearable.MESSAGE_RECEIVED";

    public void onMessageReceived(MessageEvent event) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** For the stand-in device: gives the service its context, as binding it would. */
    public final void attachForDelivery(Context base) {
        attachBaseContext(base);
    }
}
