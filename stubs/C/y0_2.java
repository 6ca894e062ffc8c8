// Stand-in for Jetpack Compose material3's RippleConfiguration under its obfuscated name C.y0_2: a = color.
package C;

import androidx.compose.ui.graphics.Color;

public class y0_2 {
    public final Color a;

    public y0_2(Color color) {
        this.a = color;
    }
}
