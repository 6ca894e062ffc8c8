// Stand-in for Jetpack Compose's materializeModifier under the name app.ui.ComposedKt.materializeModifier.
package app.ui;

public final class ComposedKt {
    private ComposedKt() {
    }

    /** materializeModifier(composer, modifier): the modifier itself. */
    public static androidx.compose.ui.Modifier materializeModifier(Object composer, Object m) {
        return androidx.compose.ui.ModifierChain.same(m);
    }
}
