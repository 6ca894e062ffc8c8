// Stand-in for Jetpack Compose's Alignment.Companion under the name ui.Placements (Kotlin callers).
package ui;

public final class Placements {
    private Placements() {
    }

    public static final androidx.compose.ui.Alignment START = androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.Alignment CENTER_VERTICAL = androidx.compose.ui.Alignment.CenterVertically;
}
