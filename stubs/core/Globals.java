// Stand-in for Jetpack Compose's cached selection-handle image (the shared ImageBitmap, its canvas and draw scope)
// under the name core.Globals.
package core;

public final class Globals {
    public static graphics.ImageHandle handleImage;
    public static graphics.CanvasHolder handleCanvas;
    public static drawing.HandleDrawScope handleDrawScope;

    private Globals() {
    }
}
