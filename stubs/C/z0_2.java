// Stand-in for Jetpack Compose material3's ripple locals under their obfuscated holder C.z0_2:
// b = LocalRippleConfiguration (default: a configuration of unspecified color).
package C;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

public final class z0_2 {
    private z0_2() {
    }

    public static final ProvidableCompositionLocal b =
        new ProvidableCompositionLocal((kotlin.jvm.functions.Function0<Object>) () -> new y0_2(Color.Unspecified));
}
