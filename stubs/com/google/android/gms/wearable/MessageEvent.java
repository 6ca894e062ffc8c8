// Stands in for com.google.android.gms.wearable.MessageEvent (Play Services wearable): a message a paired node sent.
package com.google.android.gms.wearable;

public final class MessageEvent {
    private final String sourceNodeId;
    private final String path;
    private final byte[] data;

    public MessageEvent(String sourceNodeId, String path, byte[] data) {
        this.sourceNodeId = sourceNodeId;
        this.path = path;
        this.data = data;
    }

    public String getSourceNodeId() {
        return sourceNodeId;
    }

    public String getPath() {
        return path;
    }

    public byte[] getData() {
        return data;
    }
}
