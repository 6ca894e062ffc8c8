// Stand-in for Jetpack Compose's Modifier under its obfuscated name R.p_2: a link of the modifier
// interface chain (see R.Modifier); f = then.
package R;

public interface p_2 extends ui.UiModifier {
    /** then */
    default androidx.compose.ui.Modifier f(Object other) {
        return then(other);
    }
}
