// Stand-in for Jetpack Compose material3's ripple node factory under its obfuscated name C.A0_2: c = its color
// (Color.Unspecified when the theme's is used).
package C;

import androidx.compose.ui.graphics.Color;

public class A0_2 {
    public Color c = Color.Unspecified;
}
