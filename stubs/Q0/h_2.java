// Stands in for androidx.core.app.NotificationManagerCompat under its R8 name Q0.h_2 (b = the NotificationManager,
// a = pushSideChannelQueue).
package Q0;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class h_2 extends NotificationManagerCompat {
    public final NotificationManager b = mNotificationManager;

    public h_2(Context context) {
        super(context);
    }

    /** pushSideChannelQueue(task) */
    public final void a(d_2 task) {
        pushSideChannelQueue(task);
    }
}
