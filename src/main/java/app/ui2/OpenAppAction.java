/*
 * Click actions for a catalog entry, with kind choosing the behavior. Kind 0 launches the entry's
 * package through the package manager and does nothing when there is no launch intent. Kind 1
 * opens the entry's apk link only when its id is not installed. Any other kind opens the apk link
 * unconditionally. Every intent is started through Base64Url.startIntent.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.catalog.App;
import app.core.Unit;
import app.screens.Base64Url;
import app.task.Supplier;
import app.util.PackageUtils;

public final class OpenAppAction implements Supplier {
    public final int kind;
    public final Context $context;
    public final App $entry;

    public OpenAppAction(Context context, App app2, int i) {
        this.kind = i;
        this.$context = context;
        this.$entry = app2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                String str = this.$entry.packageName;
                Context context = this.$context;
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(str);
                if (launchIntentForPackage != null) {
                    Base64Url.startIntent(context, launchIntentForPackage);
                }
                return Unit.INSTANCE;
            case 1:
                App app2 = this.$entry;
                // Installation is checked by the entry's id, while kind 0 looks up the launch
                // intent by packageName.
                boolean isInstalled = PackageUtils.isInstalled(this.$context, app2.id);
                if (!isInstalled) {
                    Base64Url.startIntent(this.$context, new Intent("android.intent.action.VIEW", Uri.parse(app2.apk)));
                }
                return Unit.INSTANCE;
            default:
                Context context2 = this.$context;
                Base64Url.startIntent(context2, new Intent("android.intent.action.VIEW", Uri.parse(this.$entry.apk)));
                return Unit.INSTANCE;
        }
    }
}
