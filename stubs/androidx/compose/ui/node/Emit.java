// Part of the Compose stand-in: how the stand-in's own composables (Text, BasicTextField, Box, Spacer,
// Image, Dialog, …) put a node into the tree, the way Layout and ReusableComposeNode do.
package androidx.compose.ui.node;

import androidx.compose.runtime.Composer;

public final class Emit {
    private Emit() {
    }

    /** Opens a node of this kind (its content composes inside it until end). */
    public static LayoutNode begin(Object composer, String kind, Object modifier) {
        Composer c = (Composer) composer;
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        LayoutNode n = c.currentNode();
        n.kind = kind;
        n.modifier = modifier;
        n.text = null;
        n.value = null;
        n.onValueChange = null;
        n.keyboardActions = null;
        n.onDismiss = null;
        n.enabled = true;
        n.note = null;
        return n;
    }

    public static void end(Object composer) {
        ((Composer) composer).endNode();
    }

    /** A node of this kind without content. */
    public static LayoutNode leaf(Object composer, String kind, Object modifier) {
        LayoutNode n = begin(composer, kind, modifier);
        end(composer);
        return n;
    }

    /** A node of this kind whose content (a composable lambda taking the scope) composes inside it. */
    public static LayoutNode withContent(Object composer, String kind, Object modifier, Object content) {
        LayoutNode n = begin(composer, kind, modifier);
        if (content != null) {
            androidx.compose.runtime.Lambdas.invoke(content, androidx.compose.foundation.layout.LayoutScope.INSTANCE, composer, 0);
        }
        end(composer);
        return n;
    }

    /** A node of this kind whose content (a composable lambda taking composer and flags) composes inside it. */
    public static LayoutNode withContent2(Object composer, String kind, Object modifier, Object content) {
        LayoutNode n = begin(composer, kind, modifier);
        if (content != null) {
            androidx.compose.runtime.Lambdas.invoke(content, composer, 0);
        }
        end(composer);
        return n;
    }
}
