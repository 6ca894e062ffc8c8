// Stand-in for Jetpack Compose's BorderStroke under the name foundation.PrimaryColor: new PrimaryColor(width,
// brush) (draws nothing).
package foundation;

public class PrimaryColor {
    public final float width;
    public final Object brush;

    public PrimaryColor(float width, Object brush) {
        this.width = width;
        this.brush = brush;
    }
}
