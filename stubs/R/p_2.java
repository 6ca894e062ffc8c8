// Stand-in for Jetpack Compose's Modifier under its obfuscated name R.p_2: the bottom of the modifier
// interface chain (see androidx.compose.ui.Modifier); f = then.
package R;

public interface p_2 extends ui.UiModifier {
    /** then */
    default p_2 f(Object other) {
        return then(other);
    }
}
