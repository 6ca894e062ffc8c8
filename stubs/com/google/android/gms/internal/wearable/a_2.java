// Stand-in for Play services' internal.wearable base binder proxy under its obfuscated name: e = the remote
// binder, f = the interface descriptor.
package com.google.android.gms.internal.wearable;

public class a_2 {
    public final android.os.IBinder e;
    public final String f;

    public a_2(android.os.IBinder remote, String descriptor) {
        this.e = remote;
        this.f = descriptor;
    }
}
