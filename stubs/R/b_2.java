// Stand-in for Jetpack Compose's Alignment.Companion under its obfuscated name R.b_2: p = Start,
// n = CenterVertically, d = Center, h = TopCenter, m = Top, q = CenterHorizontally, k = BottomCenter.
package R;

public final class b_2 {
    private b_2() {
    }

    public static final androidx.compose.ui.Alignment p = androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.Alignment n = androidx.compose.ui.Alignment.CenterVertically;
    public static final androidx.compose.ui.Alignment d = androidx.compose.ui.Alignment.Center;
    public static final androidx.compose.ui.Alignment h = androidx.compose.ui.Alignment.TopCenter;
    public static final androidx.compose.ui.Alignment m = androidx.compose.ui.Alignment.Top;
    public static final androidx.compose.ui.Alignment q = androidx.compose.ui.Alignment.CenterHorizontally;
    public static final androidx.compose.ui.Alignment k = androidx.compose.ui.Alignment.BottomCenter;
}
