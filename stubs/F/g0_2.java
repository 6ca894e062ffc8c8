// Stand-in for Jetpack Compose's MutableIntState under its obfuscated name F.g0_2: g = getIntValue,
// h = setIntValue.
package F;

public interface g0_2 extends androidx.compose.runtime.MutableIntState {
    default int g() {
        return getIntValue();
    }

    default void h(int value) {
        setIntValue(value);
    }
}
