// Stands in for the Play Services MessageClient implementation (gms.wearable.internal, R8 name t2.f_2): the
// MessageClient stand-in, built with the ignored API, options and settings.
package t2;

import android.content.Context;

public final class f_2 extends com.google.android.gms.wearable.MessageClient {
    public f_2(Context context, Object api, s2.g options, b2.d_2 settings) {
        super(context);
    }
}
