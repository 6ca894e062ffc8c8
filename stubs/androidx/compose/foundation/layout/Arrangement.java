// Stand-in for Jetpack Compose's Arrangement values (androidx.compose.foundation.layout): inert values, each
// of every arrangement type name the tree uses (the stand-in lays nothing out); spacedBy keeps its space.
package androidx.compose.foundation.layout;

public class Arrangement implements t.g, t.b_2, layout.Arrangement, app.layout.VerticalArrangement, app.ui.layout.Spacing {
    public static final Arrangement Top = new Arrangement(0);
    public static final Arrangement Start = new Arrangement(0);

    public final float space;

    public Arrangement(float space) {
        this.space = space;
    }

    public static t.f_2 spacedBy(float space) {
        return new t.f_2(space, true, null);
    }
}
