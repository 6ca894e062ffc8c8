// Stand-in for Jetpack Compose's MutableFloatState under its obfuscated name F.f0_2: h = setFloatValue.
package F;

public interface f0_2 extends runtime.MutableFloatState {
    default void h(float value) {
        setFloatValue(value);
    }
}
