// Stand-in for Jetpack Compose's platform composition locals under the name platform.PlatformLocals: LocalDensity
// (density 1, font scale 1 unless provided), LocalLayoutDirection (Ltr) and LocalViewConfiguration.
package platform;

public final class PlatformLocals {
    private PlatformLocals() {
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_DENSITY =
            new androidx.compose.runtime.ProvidableCompositionLocal(
                    (kotlin.jvm.functions.Function0<Object>) () -> new unit.FixedDensity(1f, 1f));
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_DIRECTION =
            new androidx.compose.runtime.ProvidableCompositionLocal(
                    (kotlin.jvm.functions.Function0<Object>) () -> unit.Direction.Ltr);
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_VIEW_SETTINGS =
            new androidx.compose.runtime.ProvidableCompositionLocal(
                    (kotlin.jvm.functions.Function0<Object>) Object::new);
}
