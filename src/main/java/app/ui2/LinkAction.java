package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The invite link's copy actions in the share sheet: kind 0 is the Copy button, kind 1 a tap on the link box.
 * Both put the link held in link on the clipboard.
 */
public final class LinkAction implements I2.a_2 {
    public final int kind;
    public final Context context;
    public final androidx.compose.runtime.MutableState link;

    public LinkAction(Context context, androidx.compose.runtime.MutableState link, int kind) {
        this.kind = kind;
        this.context = context;
        this.link = link;
    }

    @Override
    public final Object a() {
        ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", (String) this.link.getValue()));
        return v2.y_2.a;
    }
}
