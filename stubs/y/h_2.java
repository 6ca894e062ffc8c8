// Stands in for Compose's API 34 input-method helper under its R8 name y.h_2 (a = the instance; a(imm, view) =
// startStylusHandwriting), as ShopNotificationTask's merged kind 3 calls it.
package y;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class h_2 {
    public static final h_2 a = new h_2();

    public void a(InputMethodManager imm, View view) {
        imm.startStylusHandwriting(view);
    }
}
