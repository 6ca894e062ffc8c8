// Stands in for androidx.core.app.NotificationCompat.Builder under its R8 name Q0.b_2: a thin subtype of the
// NotificationCompat.Builder stand-in whose fields carry the R8 names the files set (s = mNotification, b = mActions,
// e contentTitle, f contentText, g contentIntent, k progressMax, l progress, t silent, n category, p visibility);
// a() copies them over and builds. c(mask) = setFlag(mask, true), d = setStyle, static b = limitCharSequenceLength.
package Q0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public class b_2 extends NotificationCompat.Builder {
    public final Notification s = mNotification;
    public final ArrayList b = mActions;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int k;
    public int l;
    public boolean t;
    public String n;
    public int p;

    public b_2(Context context, String channelId) {
        super(context, channelId);
    }

    /** limitCharSequenceLength(text) */
    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** setFlag(mask, true) */
    public final void c(int mask) {
        setFlag(mask, true);
    }

    /** setStyle(style) */
    public final void d(NotificationCompat.Style style) {
        setStyle(style);
    }

    /** build() */
    public final Notification a() {
        mContentTitle = e;
        mContentText = f;
        mContentIntent = g;
        mProgressMax = k;
        mProgress = l;
        mSilent = t;
        mCategory = n;
        mVisibility = p;
        return build();
    }
}
