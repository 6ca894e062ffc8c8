// Stand-in for Jetpack Compose's ComposeUiNode.Companion node constructor and setters under the name
// app.node.NodeSetters (see androidx.compose.ui.node.NodeSetter).
package app.node;

public final class NodeSetters {
    private NodeSetters() {
    }

    public static final androidx.compose.ui.node.NodeFactory Constructor = androidx.compose.ui.node.NodeFactory.CONSTRUCTOR;
    public static final androidx.compose.ui.node.NodeSetter SetMeasurePolicy = androidx.compose.ui.node.NodeSetter.SET_MEASURE_POLICY;
    public static final androidx.compose.ui.node.NodeSetter SetResolvedCompositionLocals = androidx.compose.ui.node.NodeSetter.SET_LOCALS;
    public static final androidx.compose.ui.node.NodeSetter SetCompositeKeyHash = androidx.compose.ui.node.NodeSetter.SET_KEY_HASH;
    public static final androidx.compose.ui.node.NodeSetter SetModifier = androidx.compose.ui.node.NodeSetter.SET_MODIFIER;
}
