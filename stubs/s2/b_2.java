// Stands in for com.google.android.gms.wearable.CapabilityClient.OnCapabilityChangedListener under its R8 name s2.b_2
// (a = onCapabilityChanged, with the CapabilityInfo t2.g).
package s2;

public interface b_2 {
    /** onCapabilityChanged(info) */
    void a(t2.g info);
}
