// Stands in for com.google.android.gms.wearable.PutDataRequest (Play Services wearable): a data item to write (path,
// values, urgency). The stand-in device (standin.wear.WearDevice) keeps the written requests as its data items.
package com.google.android.gms.wearable;

public final class PutDataRequest {
    private final String path;
    private final DataMap dataMap;
    private boolean urgent;

    PutDataRequest(String path, DataMap dataMap) {
        this.path = path;
        this.dataMap = dataMap;
    }

    public String getPath() {
        return path;
    }

    public DataMap getDataMap() {
        return dataMap;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public PutDataRequest setUrgent() {
        urgent = true;
        return this;
    }
}
