// Stand-in for Jetpack Compose's Modifier.Companion (the empty modifier) under the name R.m_2 (a = the
// instance); see androidx.compose.ui.EmptyModifier.
package R;

public final class m_2 extends androidx.compose.ui.EmptyModifier {
    public static final m_2 a = new m_2();

    private m_2() {
    }
}
