// Stand-in for androidx.browser.customtabs.CustomTabsIntent (the Custom Tab the sign-in opens the authorization page
// in). There is no browser toolkit here: the "tab" is a plain ACTION_VIEW intent for the URL, started with the
// (empty) animation bundle. The app names it E1.s_2 (fields d, e) and its Builder F.S_2 (field b = intent, a() = build).
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CustomTabsIntent {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public CustomTabsIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    /** Opens [url]: the intent gets the URL as its data and is started. */
    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent, startAnimationBundle);
    }

    public static class Builder {
        /** The VIEW intent the tab is started with; callers add extras to it. */
        public final Intent intent = new Intent(Intent.ACTION_VIEW);

        public CustomTabsIntent build() {
            return new CustomTabsIntent(intent, null);
        }
    }
}
