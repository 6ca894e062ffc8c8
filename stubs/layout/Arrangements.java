// Stand-in for Jetpack Compose's Arrangement object under the name layout.Arrangements.
package layout;

public final class Arrangements {
    private Arrangements() {
    }

    public static final androidx.compose.foundation.layout.Arrangement START = androidx.compose.foundation.layout.Arrangement.Start;
    public static final androidx.compose.foundation.layout.Arrangement TOP = androidx.compose.foundation.layout.Arrangement.Top;
    public static final androidx.compose.foundation.layout.Arrangement top = androidx.compose.foundation.layout.Arrangement.Top;
    public static final androidx.compose.foundation.layout.Arrangement start = androidx.compose.foundation.layout.Arrangement.Start;

    /** spacedBy(space) */
    public static t.f_2 spacedBy(float space) {
        return androidx.compose.foundation.layout.Arrangement.spacedBy(space);
    }

    /** spacedBy(space) with a whole-dp space (Kotlin callers pass an Int). */
    public static t.f_2 spacedBy(int space) {
        return spacedBy((float) space);
    }
}
