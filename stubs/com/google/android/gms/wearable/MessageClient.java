// Stands in for com.google.android.gms.wearable.MessageClient (Play Services wearable). The app builds one (t2.f_2)
// but calls none of its members: the watch's messages reach the app's WearableListenerService, which the stand-in
// device (standin.wear.WearDevice) finds in the manifest.
package com.google.android.gms.wearable;

import android.content.Context;

public class MessageClient {
    public MessageClient(Context context) {
    }
}
