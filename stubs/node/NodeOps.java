// Stand-in for Jetpack Compose's ComposeUiNode.Companion node constructor and setters under the name
// node.NodeOps (see androidx.compose.ui.node.NodeSetter).
package node;

/**
 * Static aliases of shared constants, unlike Compose's getters on its ComposeUiNode.Companion
 * object.
 */
public final class NodeOps {
    private NodeOps() {
    }

    public static final androidx.compose.ui.node.NodeFactory constructor = androidx.compose.ui.node.NodeFactory.CONSTRUCTOR;
    public static final androidx.compose.ui.node.NodeSetter setMeasurePolicy = androidx.compose.ui.node.NodeSetter.SET_MEASURE_POLICY;
    public static final androidx.compose.ui.node.NodeSetter setLocals = androidx.compose.ui.node.NodeSetter.SET_LOCALS;
    public static final androidx.compose.ui.node.NodeSetter setKeyHash = androidx.compose.ui.node.NodeSetter.SET_KEY_HASH;
    public static final androidx.compose.ui.node.NodeSetter setModifier = androidx.compose.ui.node.NodeSetter.SET_MODIFIER;
}
