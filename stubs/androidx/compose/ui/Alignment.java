// Stand-in for Jetpack Compose's Alignment values (androidx.compose.ui): inert named values, each of every
// alignment type name the tree uses (the stand-in lays nothing out).
package androidx.compose.ui;

/**
 * Inert named values: unlike Compose's Alignment, which computes offsets through align, each value
 * here holds only its name and positions nothing.
 */
public final class Alignment implements R.g, R.f_2, R.c_2, R.h_2, ui.VerticalAlignment, ui.HorizontalAlignment, app.ui.HorizontalAlignment, app.ui.VerticalAlignment, app.ui.modifier.HorizontalAlignment, app.ui.modifier.VerticalAlignment, ui.Placement {
    public static final Alignment TopStart = new Alignment("TopStart");
    public static final Alignment TopEnd = new Alignment("TopEnd");
    public static final Alignment TopCenter = new Alignment("TopCenter");
    public static final Alignment Center = new Alignment("Center");
    public static final Alignment CenterStart = new Alignment("CenterStart");
    public static final Alignment Top = new Alignment("Top");
    public static final Alignment CenterVertically = new Alignment("CenterVertically");
    public static final Alignment Bottom = new Alignment("Bottom");
    public static final Alignment Start = new Alignment("Start");
    public static final Alignment CenterHorizontally = new Alignment("CenterHorizontally");
    public static final Alignment End = new Alignment("End");
    public static final Alignment BottomCenter = new Alignment("BottomCenter");

    private final String name;

    private Alignment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
