// Stand-in for Jetpack Compose's LocalSaveableStateRegistry under its obfuscated holder O.k_2 (field a);
// the stand-in saves no state, so it holds null.
package O;

public final class k_2 {
    private k_2() {
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal a =
            new androidx.compose.runtime.ProvidableCompositionLocal(new I2.a_2() {
                @Override
                public Object a() {
                    return null;
                }
            });
}
