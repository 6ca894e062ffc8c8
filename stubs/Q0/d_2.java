// Stands in for androidx.core.app.NotificationManagerCompat.NotifyTask under its R8 name Q0.d_2.
package Q0;

import android.app.Notification;

import androidx.core.app.NotificationManagerCompat;

public class d_2 extends NotificationManagerCompat.NotifyTask {
    public d_2(String packageName, Notification notif) {
        super(packageName, notif);
    }
}
