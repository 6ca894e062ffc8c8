// Stand-in for Jetpack Compose's ProvidableCompositionLocal under the name runtime.ProvidableLocal:
// new ProvidableLocal(policy, defaultFactory) = compositionLocalOf(policy, defaultFactory).
package runtime;

public class ProvidableLocal extends androidx.compose.runtime.ProvidableCompositionLocal {
    public ProvidableLocal(Object policy, Object defaultFactory) {
        super(defaultFactory);
    }

    /** provides */
    public final androidx.compose.runtime.ProvidedValue a(Object value) {
        return provides(value);
    }
}
