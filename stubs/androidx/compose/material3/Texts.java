// Part of the Compose stand-in: what the Text composables put in the tree (a Text node showing the string
// of text, with its modifier's handlers).
package androidx.compose.material3;

public final class Texts {
    private Texts() {
    }

    public static void text(Object composer, Object text, Object modifier, Object style) {
        androidx.compose.ui.node.LayoutNode n = androidx.compose.ui.node.Emit.leaf(composer, "Text", modifier);
        n.text = String.valueOf(text);
    }
}
