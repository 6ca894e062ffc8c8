// Part of the Compose stand-in: ComposeUiNode.Constructor under all its names; createNode uses it.
package androidx.compose.ui.node;

public final class NodeFactory implements p0.i_2, node.NodeConstructor, app.ui.node.NodeConstructor, app.node.NodeFactory, p0.NodeFactory {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();

    private NodeFactory() {
    }
}
