// Stand-in for Jetpack Compose's ComposeUiNode.Companion node constructor and setters under the name
// node.NodeProperties (see androidx.compose.ui.node.NodeSetter).
package node;

/**
 * Static aliases of shared constants, unlike Compose's getters on its ComposeUiNode.Companion
 * object.
 */
public final class NodeProperties {
    private NodeProperties() {
    }

    public static final androidx.compose.ui.node.NodeFactory CONSTRUCTOR = androidx.compose.ui.node.NodeFactory.CONSTRUCTOR;
    public static final androidx.compose.ui.node.NodeSetter SET_POLICY = androidx.compose.ui.node.NodeSetter.SET_MEASURE_POLICY;
    public static final androidx.compose.ui.node.NodeSetter SET_LOCALS = androidx.compose.ui.node.NodeSetter.SET_LOCALS;
    public static final androidx.compose.ui.node.NodeSetter SET_KEY_HASH = androidx.compose.ui.node.NodeSetter.SET_KEY_HASH;
    public static final androidx.compose.ui.node.NodeSetter SET_MODIFIER = androidx.compose.ui.node.NodeSetter.SET_MODIFIER;
}
