// Stands in for androidx.core.app.NotificationManagerCompat (androidx core, not on the class path): wraps Android's
// NotificationManager. The side channel (NotifyTask) served only API < 19; tasks handed to it are kept, unsent.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NotificationManagerCompat {
    public final NotificationManager mNotificationManager;
    public final List<NotifyTask> mSideChannelQueue = new ArrayList<>();

    public NotificationManagerCompat(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void pushSideChannelQueue(NotifyTask task) {
        mSideChannelQueue.add(task);
    }

    public static class NotifyTask {
        public final String packageName;
        public final Notification notif;

        public NotifyTask(String packageName, Notification notif) {
            this.packageName = packageName;
            this.notif = notif;
        }
    }
}
