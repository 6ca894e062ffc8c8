// Stand-in for Jetpack Compose's Arrangement.spacedBy under the name app.ui.layout.ColumnDefaults.
package app.ui.layout;

public final class ColumnDefaults {
    private ColumnDefaults() {
    }


    /** spacedBy(space) */
    public static t.f_2 spacedBy(float space) {
        return androidx.compose.foundation.layout.Arrangement.spacedBy(space);
    }
}
