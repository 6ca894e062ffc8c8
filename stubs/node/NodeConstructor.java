// Stand-in for Jetpack Compose's node factory type (Function0<ComposeUiNode>) under the name node.NodeConstructor; the factory is androidx.compose.ui.node.NodeFactory.
package node;

public interface NodeConstructor {
}
