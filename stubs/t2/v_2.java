// Stands in for the Play Services DataClient implementation (gms.wearable.internal, R8 name t2.v_2): the DataClient
// stand-in, built with the ignored GoogleApi settings.
package t2;

import android.content.Context;

public final class v_2 extends com.google.android.gms.wearable.DataClient {
    public v_2(Context context, b2.d_2 settings) {
        super(context);
    }
}
