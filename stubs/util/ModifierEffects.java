// Stand-in for Jetpack Compose functions under the name util.ModifierEffects: collectIsPressedAsState (never
// pressed in the stand-in) and the shadow modifier (draws nothing).
package util;

public final class ModifierEffects {
    private ModifierEffects() {
    }

    public static F.c0_2 collectIsPressed(Object interactionSource, Object composer) {
        return androidx.compose.runtime.Effects.rememberUpdatedState(Boolean.FALSE, composer);
    }

    public static androidx.compose.ui.Modifier shadow(Object m, float elevation, Object shape, long ambientColor,
            long spotColor, int mask) {
        return androidx.compose.ui.ModifierChain.same(m);
    }
}
