// Stands in for the Play Services CapabilityClient implementation (gms.wearable.internal, R8 name t2.e0_2): the
// CapabilityClient stand-in, built with the ignored API, options and settings.
package t2;

import android.content.Context;

public final class e0_2 extends com.google.android.gms.wearable.CapabilityClient {
    public e0_2(Context context, Object api, s2.g options, b2.d_2 settings) {
        super(context);
    }
}
