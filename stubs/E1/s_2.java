// Stands in for androidx.browser.customtabs.CustomTabsIntent under its obfuscated name E1.s_2 (see the stand-in
// androidx.browser.customtabs.CustomTabsIntent): d = intent, e = startAnimationBundle.
package E1;

import android.content.Intent;
import android.os.Bundle;

public class s_2 extends androidx.browser.customtabs.CustomTabsIntent {
    public final Intent d;
    public final Bundle e;

    public s_2(Intent intent, Bundle startAnimationBundle) {
        super(intent, startAnimationBundle);
        this.d = intent;
        this.e = startAnimationBundle;
    }
}
