// Stand-in for Jetpack Compose's Alignment.Companion under the name ui.Alignments.
package ui;

/**
 * Holds only six of Compose's Alignment.Companion values, each read from the matching
 * androidx.compose.ui.Alignment constant.
 */
public final class Alignments {
    private Alignments() {
    }

    public static final androidx.compose.ui.Alignment start = androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.Alignment centerVertically = androidx.compose.ui.Alignment.CenterVertically;
    public static final androidx.compose.ui.Alignment top = androidx.compose.ui.Alignment.Top;
    public static final androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Center;
    public static final androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.TopStart;
    public static final androidx.compose.ui.Alignment centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally;
}
