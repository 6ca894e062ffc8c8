// Stand-in for Jetpack Compose's node setter type (Function2<ComposeUiNode, T, Unit>) under the name node.NodeSetter; the setters are androidx.compose.ui.node.NodeSetter.
package node;

public interface NodeSetter {
}
