// Stand-in for R8's merged Runnable lambda B.t_2 (kind, receiver). Kind 3: show the soft keyboard for the view.
package B;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class t_2 implements Runnable {
    public final int kind;
    public final Object receiver;

    public t_2(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        if (kind == 3) {
            View view = (View) receiver;
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        }
    }
}
