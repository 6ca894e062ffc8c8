package app.packs;

import app.ui2.ButtonStyle;
import java.util.ArrayList;
import java.util.List;

/**
 * A vector icon: its name and its paths (SVG path data on a 24-unit grid, each with its alpha, stroke width and
 * fill). Icons built with the builder (Icon(mask), addPath, build) hold plain paths on a 512-unit grid. An icon
 * whose art is missing is a placeholder: one solid shape.
 */
public final class Icon {
    public final String name;
    public final List<ButtonStyle> paths;

    public Icon(String name, List<ButtonStyle> paths) {
        this.name = name;
        this.paths = paths;
    }

    /** An empty icon to add paths to (mask: the defaulted arguments). */
    public Icon(int mask) {
        this("", new ArrayList<>());
    }

    public void addPath(String pathData) {
        paths.add(new ButtonStyle(pathData, 0.0F, null, false, 30));
    }

    /** The icon's paths as one Compose path (the stand-in's paths hold no geometry). */
    public static Y.G_2 build(Icon icon) {
        return new Y.G_2();
    }

    /** The placeholder of an icon whose art is missing: one solid rounded square. */
    public static Icon placeholder(String name) {
        List<ButtonStyle> paths = new ArrayList<>();
        paths.add(new ButtonStyle("M7 4h10a3 3 0 0 1 3 3v10a3 3 0 0 1 -3 3h-10a3 3 0 0 1 -3 -3v-10a3 3 0 0 1 3 -3z", 0.0F, null, false, 30));
        return new Icon(name, paths);
    }

    @Override
    public String toString() {
        return "Icon(" + name + ")";
    }
}
