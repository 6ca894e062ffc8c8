// Stand-in for a core.view compat impl (WindowInsetsControllerCompat.Impl30-like) under its obfuscated name Y0.g,
// made for a view: c = the view.
package Y0;

public class g {
    public final int kind;
    public Object c;

    public g(int kind, Object view) {
        this.kind = kind;
        this.c = view;
    }
}
