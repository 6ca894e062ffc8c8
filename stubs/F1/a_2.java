// Stands in for androidx.core.graphics.drawable.IconCompat.Api28Impl under its R8 name F1.a_2 (k = getType).
package F1;

import android.graphics.drawable.Icon;

public final class a_2 {
    /** getType(icon) */
    public static int k(Object icon) {
        return ((Icon) icon).getType();
    }
}
