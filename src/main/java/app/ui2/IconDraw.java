package app.ui2;

/**
 * The draw block of {@link ButtonKt#Icon}: the icon's paths (dimmed ones at their alpha) in the painter, on the
 * 24-unit grid scaled to the canvas, with the glow stroke width. The Compose stand-in runs no draw blocks; it
 * shows the icon as an image placeholder under the name toString gives.
 */
public final class IconDraw implements app.task.Transform {
    public final app.packs.Icon icon;
    public final boolean dimmed;
    public final Object painter;
    public final float glow;

    public IconDraw(app.packs.Icon icon, boolean dimmed, Object painter, float glow) {
        this.icon = icon;
        this.dimmed = dimmed;
        this.painter = painter;
        this.glow = glow;
    }

    @Override
    public Object apply(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return icon.name;
    }
}
