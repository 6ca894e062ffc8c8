// Stand-in for Jetpack Compose's Arrangement object under the name app.layout.Arrangement.
package app.layout;

public final class Arrangement {
    private Arrangement() {
    }

    public static final androidx.compose.foundation.layout.Arrangement Top = androidx.compose.foundation.layout.Arrangement.Top;

    /** spacedBy(space) */
    public static t.f_2 spacedBy(float space) {
        return androidx.compose.foundation.layout.Arrangement.spacedBy(space);
    }
}
