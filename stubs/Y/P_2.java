// Stand-in for Jetpack Compose's SweepGradient under its obfuscated name Y.P_2: new P_2(center, colors).
package Y;

public class P_2 extends androidx.compose.ui.graphics.Brush {
    public P_2(long center, Object colors) {
    }
}
