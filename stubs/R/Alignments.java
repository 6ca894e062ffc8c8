// Stand-in for Jetpack Compose's Alignment.Companion under the name R.Alignments.
package R;

public final class Alignments {
    private Alignments() {
    }

    public static final androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Center;
}
