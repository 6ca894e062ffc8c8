// Part of the Compose stand-in: the empty modifier (Modifier.Companion); the companion names the tree
// uses (R.m_2, ui.ModifierCompanion, …) are subclasses.
package androidx.compose.ui;

import java.util.List;

public class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    protected EmptyModifier() {
    }

    @Override
    public List<Object> elements() {
        return List.of();
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
