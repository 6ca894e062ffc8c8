// Stand-in for Jetpack Compose's ComposeUiNode under the name node.UiNode: companion = its Companion (only
// null-checked by callers; the setters are androidx.compose.ui.node.NodeSetter).
package node;

public final class UiNode {
    private UiNode() {
    }

    public static final Object companion = new Object();
}
