// Stand-in for Coil's AsyncImage composable (coil-compose) under its obfuscated holder J1.t_2: c(model, modifier,
// contentScale, composer, changed, defaults) puts an Image node (a placeholder showing the model) in the tree.
package J1;

public final class t_2 {
    private t_2() {
    }

    public static void c(Object model, Object modifier, Object contentScale, Object composer, int changed, int defaults) {
        androidx.compose.ui.node.LayoutNode n = androidx.compose.ui.node.Emit.leaf(composer, "Image", modifier);
        n.note = "model=" + model;
    }
}
