// Stand-in for Jetpack Compose's ProvidableCompositionLocal (androidx.compose.runtime).
package androidx.compose.runtime;

public class ProvidableCompositionLocal extends CompositionLocal {
    public ProvidableCompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    /**
     * Same as provides in this stub, unlike Compose, where providesDefault only takes effect when
     * the local has no value provided already.
     */
    public ProvidedValue providesDefault(Object value) {
        return new ProvidedValue(this, value);
    }
}
