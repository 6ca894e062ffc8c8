// Stands in for com.google.android.gms.wearable.Node (Play Services wearable, not on the class path): a paired device
// as the stand-in device (standin.wear.WearDevice) reports it.
package com.google.android.gms.wearable;

public final class Node {
    private final String id;
    private final boolean nearby;

    public Node(String id, boolean nearby) {
        this.id = id;
        this.nearby = nearby;
    }

    public String getId() {
        return id;
    }

    public boolean isNearby() {
        return nearby;
    }

    @Override
    public String toString() {
        return "Node(" + id + ")";
    }
}
