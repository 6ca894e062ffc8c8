// Stands in for R8's merged class y.s_2 as ShopNotificationTask uses it: built with kind 2 it is androidx.core's
// NotificationCompat.BigTextStyle (field f = the big text); the same file also casts one to Compose's input-method
// manager (field e = its View, e() = the InputMethodManager), for y.h_2.
package y;

import android.app.Notification;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationCompat;

public class s_2 extends NotificationCompat.BigTextStyle {
    public final int kind;
    /** bigText (kind 2) */
    public CharSequence f;
    /** the View (input-method manager) */
    public Object e;

    public s_2(int kind) {
        this.kind = kind;
    }

    /** the View's InputMethodManager */
    public final InputMethodManager e() {
        return (InputMethodManager) ((View) e).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected void apply(Notification.Builder builder) {
        bigText(f);
        super.apply(builder);
    }
}
