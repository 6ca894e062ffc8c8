// Stands in for com.google.android.gms.wearable.DataClient (Play Services wearable): writes and deletes data items on
// the stand-in device of the app (standin.wear.WearDevice).
package com.google.android.gms.wearable;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;

import standin.wear.WearDevice;

public class DataClient {
    private final WearDevice device;

    public DataClient(Context context) {
        this.device = WearDevice.of(context);
    }

    /** The stored item is the request itself. */
    public Task<PutDataRequest> putDataItem(PutDataRequest request) {
        return device.put(request);
    }

    /** Deletes the items whose path is the uri's path; the result is how many. */
    public Task<Integer> deleteDataItems(Uri uri) {
        return device.delete(uri);
    }
}
