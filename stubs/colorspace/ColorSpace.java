// Stand-in for Jetpack Compose's ColorSpace under the name colorspace.ColorSpace (only sRGB).
package colorspace;

public final class ColorSpace {
    public static final ColorSpace SRGB = new ColorSpace();

    private ColorSpace() {
    }
}
