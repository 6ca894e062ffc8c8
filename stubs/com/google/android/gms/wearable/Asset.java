// Stands in for com.google.android.gms.wearable.Asset (Play Services wearable): bytes attached to a data item.
package com.google.android.gms.wearable;

public final class Asset {
    private final byte[] data;

    private Asset(byte[] data) {
        this.data = data;
    }

    public static Asset createFromBytes(byte[] data) {
        return new Asset(data.clone());
    }

    public byte[] getData() {
        return data;
    }
}
