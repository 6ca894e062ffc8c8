// Stand-in for Jetpack Compose's ProvidableCompositionLocal under its obfuscated name F.T0_2:
// new T0_2(defaultFactory) = compositionLocalOf(defaultFactory); a = provides.
package F;

public class T0_2 extends androidx.compose.runtime.ProvidableCompositionLocal {
    public T0_2(Object defaultFactory) {
        super(defaultFactory);
    }

    /** provides */
    public final androidx.compose.runtime.ProvidedValue a(Object value) {
        return provides(value);
    }
}
