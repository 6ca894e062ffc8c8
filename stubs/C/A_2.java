// Stand-in for Jetpack Compose material3's content-color local under its obfuscated holder C.A_2:
// a = LocalContentColor (default black).
package C;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

public final class A_2 {
    private A_2() {
    }

    public static final ProvidableCompositionLocal a =
        new ProvidableCompositionLocal((kotlin.jvm.functions.Function0<Object>) () -> new Color(Color.pack(0xFF000000L)));
}
