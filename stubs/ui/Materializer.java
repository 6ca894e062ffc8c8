// Stand-in for Jetpack Compose's materializeModifier under the name ui.Materializer.materialize.
package ui;

public final class Materializer {
    private Materializer() {
    }

    /** materializeModifier(composer, modifier): the modifier itself. */
    public static androidx.compose.ui.Modifier materialize(Object composer, Object m) {
        return androidx.compose.ui.ModifierChain.same(m);
    }
}
