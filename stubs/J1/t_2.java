// Stand-in for Coil's AsyncImage composable (coil-compose) under its obfuscated holder J1.t_2: c(model, modifier,
// contentScale, composer, changed, defaults) puts an Image node (showing the model) in the tree, and loads the model
// through the app's image loader (coil.SingletonImageLoader): once loaded, the node shows its size.
package J1;

public final class t_2 {
    private t_2() {
    }

    public static void c(Object model, Object modifier, Object contentScale, Object composer, int changed, int defaults) {
        androidx.compose.ui.node.LayoutNode n = androidx.compose.ui.node.Emit.leaf(composer, "Image", modifier);
        n.note = "model=" + model;
        android.content.Context context = (android.content.Context) ((androidx.compose.runtime.Composer) composer)
                .consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        android.graphics.Bitmap image = coil.SingletonImageLoader.remember(composer, context, model);
        if (image != null) {
            n.note += " image=" + image.getWidth() + "x" + image.getHeight();
        }
    }
}
