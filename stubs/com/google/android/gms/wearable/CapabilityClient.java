// Stands in for com.google.android.gms.wearable.CapabilityClient (Play Services wearable): which connected nodes
// advertise a capability, and listeners told when that changes, on the stand-in device (standin.wear.WearDevice).
// The listener is s2.b_2 (OnCapabilityChangedListener) and the info t2.g (CapabilityInfo).
package com.google.android.gms.wearable;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import standin.wear.WearDevice;

public class CapabilityClient {
    public static final int FILTER_ALL = 0;
    public static final int FILTER_REACHABLE = 1;

    private final WearDevice device;

    public CapabilityClient(Context context) {
        this.device = WearDevice.of(context);
    }

    public Task<t2.g> getCapability(String capability, int filter) {
        return device.capability(capability, filter == FILTER_REACHABLE);
    }

    public Task<Void> addListener(s2.b_2 listener, String capability) {
        return device.addCapabilityListener(listener, capability);
    }
}
