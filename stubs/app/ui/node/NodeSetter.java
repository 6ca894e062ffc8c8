// Stand-in for Jetpack Compose's node setter type (Function2<ComposeUiNode, T, Unit>) under the name app.ui.node.NodeSetter; the setters are androidx.compose.ui.node.NodeSetter.
package app.ui.node;

public interface NodeSetter {
}
