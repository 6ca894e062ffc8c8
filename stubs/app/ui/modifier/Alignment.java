// Stand-in for Jetpack Compose's Alignment.Companion under the name app.ui.modifier.Alignment.
package app.ui.modifier;

/**
 * Only four constants; Compose's Alignment.Companion has more, such as BottomEnd.
 */
public final class Alignment {
    private Alignment() {
    }

    public static final androidx.compose.ui.Alignment centerHorizontal = androidx.compose.ui.Alignment.CenterHorizontally;
    public static final androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Center;
    public static final androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.TopStart;
    public static final androidx.compose.ui.Alignment centerStart = androidx.compose.ui.Alignment.CenterStart;
}
