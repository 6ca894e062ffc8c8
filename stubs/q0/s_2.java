// Stand-in for Jetpack Compose's AndroidComposeView under its obfuscated name q0.s_2: a view group; s0 = its
// pending actions, w = its focus bounds (none in the stand-in).
package q0;

public class s_2 extends android.widget.FrameLayout {
    public final H.d_2 s0 = new H.d_2();

    public s_2(android.content.Context context) {
        super(context);
    }

    public X.c_2 w() {
        return null;
    }
}
