// Stand-in for Jetpack Compose's ComposeUiNode under the name app.node.ComposeUiNode: Companion = its Companion (only
// null-checked by callers; the setters are androidx.compose.ui.node.NodeSetter).
package app.node;

public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final Object Companion = new Object();
}
