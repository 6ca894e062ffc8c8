/*
 * Holds the data of one notification action button: its icon, title, target PendingIntent, extras
 * and one input array. The constructor works out the icon's type first and sets iconResId only
 * when that type is a resource icon.
 */
package app.notification.build;

import F1.a_2;

import Q0.b_2;
import Q0.i_2;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

/** Action button attached to a notification. */
final public class NotificationAction {
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public IconCompat icon;
    public final i_2[] remoteInputs;
    public int iconResId;
    public final CharSequence title;
    public final boolean showsUserInterface = true;
    public boolean allowGeneratedReplies = true;

    public NotificationAction(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle, i_2[] remoteInputArr, i_2[] remoteInputArr2) {
        this.allowGeneratedReplies = true;
        this.icon = iconCompat;
        if (iconCompat != null) {
            int i = iconCompat.a;
            // Resolve the icon type when it is not known yet; only resource icons carry an id.
            if (iconCompat.a == -1) {
                int sdkInt = Build.VERSION.SDK_INT;
                Object obj = iconCompat.b;
                // From API 28 the type comes from a_2.k. Older platforms call getType reflectively
                // on the wrapped object, and any reflective failure is logged and treated as -1,
                // which sets no resource id.
                if (sdkInt >= 28) {
                    i = a_2.k(obj);
                } else {
                    try {
                        i = (Integer) obj.getClass().getMethod("getType", new Class[0]).invoke(obj, new Object[0]);
                    } catch (IllegalAccessException e) {
                        Log.e("IconCompat", "Unable to get icon type " + obj, e);
                        i = -1;
                    } catch (InvocationTargetException e2) {
                        Log.e("IconCompat", "Unable to get icon type " + obj, e2);
                        i = -1;
                    } catch (NoSuchMethodException e3) {
                        Log.e("IconCompat", "Unable to get icon type " + obj, e3);
                        i = -1;
                    }
                }
            }
            // Type 2 is the only case that sets iconResId. For any other type, or a null icon, it
            // keeps its default 0.
            if (i == 2) {
                this.iconResId = iconCompat.b();
            }
        }
        // The title is stored after passing through b_2.b, not as given.
        this.title = b_2.b(charSequence);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.remoteInputs = remoteInputArr;
    }
}
