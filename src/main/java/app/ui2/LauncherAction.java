/*
 * Opens a launcher app or, failing that, a fixed download link, with kind choosing between two
 * variants. Kind 0 asks the package manager for a launch intent only when $isLauncherInstalled is
 * true and starts it. When no intent comes back, it opens a VIEW intent for the download link
 * instead. Any other kind never launches anything and opens the download only when the flag is
 * false or the package named "liste" is not installed.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.core.ResultKt;
import app.core.Unit;
import app.screens.Base64Url;
import app.task.Supplier;
import app.util.PackageUtils;

public final class LauncherAction implements Supplier {
    public final int kind;
    public final boolean $isLauncherInstalled;
    public final Context $context;

    public LauncherAction(boolean z, Context context, int i) {
        this.kind = i;
        this.$isLauncherInstalled = z;
        this.$context = context;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = this.$context;
                // When the flag is false, the package manager is never queried, so the code goes
                // straight to the download branch.
                Intent launchIntentForPackage = this.$isLauncherInstalled ? context.getPackageManager().getLaunchIntentForPackage("pm.zappy.launcher") : null;
                if (launchIntentForPackage != null) {
                    Base64Url.startIntent(context, launchIntentForPackage);
                } else {
                    Base64Url.startIntent(context, new Intent("android.intent.action.VIEW", Uri.parse("https://downloads.example/android/app.apk")));
                }
                return Unit.INSTANCE;
            default:
                Context context2 = this.$context;
                if (!this.$isLauncherInstalled || !PackageUtils.isInstalled(context2, "liste")) {
                    try {
                        // Unlike kind 0, this path calls startActivity directly and passes a
                        // failed start to ResultKt.reportError instead of throwing.
                        context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://downloads.example/android/app.apk")).addFlags(268435456));
                    } catch (Throwable th) {
                        ResultKt.reportError(th);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
