// Stand-in for Jetpack Compose's node factory type (Function0<ComposeUiNode>) under the name app.node.NodeFactory; the factory is androidx.compose.ui.node.NodeFactory.
package app.node;

public interface NodeFactory {
}
