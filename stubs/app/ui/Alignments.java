// Stand-in for Jetpack Compose's Alignment.Companion under the name app.ui.Alignments.
package app.ui;

public final class Alignments {
    private Alignments() {
    }

    public static final androidx.compose.ui.Alignment Start = androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.Alignment CenterVertically = androidx.compose.ui.Alignment.CenterVertically;
}
