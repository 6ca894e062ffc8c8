// Stand-in for Jetpack Compose's ComposeView under its obfuscated name q0.g0_2 (see
// androidx.compose.ui.platform.ComposeView).
package q0;

public class g0_2 extends androidx.compose.ui.platform.ComposeView {
    public g0_2(android.content.Context context) {
        super(context);
    }
}
