/*
 * A SizeProvider that reads the display metrics from its Context and reports a square Size. Two
 * providers are equal when their Contexts compare equal through k_2.a.
 */
package ui.size;

import kotlin.coroutines.Continuation;
import J2.k_2;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenSizeProvider implements SizeProvider {
    public final Context context;

    public ScreenSizeProvider(Context context) {
        this.context = context;
    }

    public final Object resolve(Continuation continuation) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // Taking the larger side makes the result the same in either orientation: a 1080 by 2400
        // display gives Size(2400, 2400). The continuation goes unused and the result is returned
        // directly. A zero-sized display would throw from DimensionPx.
        int max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        DimensionPx dimensionPx = new DimensionPx(max);
        return new Size(dimensionPx, dimensionPx);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ScreenSizeProvider) && k_2.a(this.context, ((ScreenSizeProvider) obj).context)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.context.hashCode();
    }
}
