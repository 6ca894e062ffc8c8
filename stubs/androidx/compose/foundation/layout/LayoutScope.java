// Part of the Compose stand-in: the one receiver every layout's content gets (RowScope, ColumnScope,
// BoxScope, FlowRowScope, … under all their names); its modifiers (weight, align) lay nothing out.
package androidx.compose.foundation.layout;

public final class LayoutScope implements t.e0_2, t.t_2, t.J_2, t.f0_2, t.ButtonScope, t.CardScope, layout.BoxScope, androidx.compose.foundation.layout.a_2, app.ui.layout.CardScope {
    public static final LayoutScope INSTANCE = new LayoutScope();

    private LayoutScope() {
    }

    /** align(modifier, alignment) */
    @Override
    public androidx.compose.ui.Modifier a(Object modifier, Object alignment) {
        return androidx.compose.ui.ModifierChain.same(modifier);
    }

    /** weight(weight, fill) */
    @Override
    public androidx.compose.ui.Modifier b(float weight, boolean fill) {
        return androidx.compose.ui.EmptyModifier.INSTANCE;
    }
}
