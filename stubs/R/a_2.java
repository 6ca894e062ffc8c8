// Stand-in for Jetpack Compose's materializeModifier under the name R.a_2.d.
package R;

public final class a_2 {
    private a_2() {
    }

    /** materializeModifier(composer, modifier): the modifier itself. */
    public static androidx.compose.ui.Modifier d(Object composer, Object m) {
        return androidx.compose.ui.ModifierChain.same(m);
    }
}
