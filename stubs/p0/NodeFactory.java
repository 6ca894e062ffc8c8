// Stand-in for Jetpack Compose's node factory type (Function0<ComposeUiNode>) under the name p0.NodeFactory; the factory is androidx.compose.ui.node.NodeFactory.
package p0;

public interface NodeFactory {
}
