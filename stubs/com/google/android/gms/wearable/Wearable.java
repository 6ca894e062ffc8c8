// Stands in for com.google.android.gms.wearable.Wearable (Play Services wearable): the clients of the app's stand-in
// device (standin.wear.WearDevice).
package com.google.android.gms.wearable;

import android.content.Context;

public class Wearable {
    public static DataClient getDataClient(Context context) {
        return new DataClient(context);
    }

    public static CapabilityClient getCapabilityClient(Context context) {
        return new CapabilityClient(context);
    }
}
