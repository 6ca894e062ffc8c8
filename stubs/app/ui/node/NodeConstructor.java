// Stand-in for Jetpack Compose's node factory type (Function0<ComposeUiNode>) under the name app.ui.node.NodeConstructor; the factory is androidx.compose.ui.node.NodeFactory.
package app.ui.node;

public interface NodeConstructor {
}
