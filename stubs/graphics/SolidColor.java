// Stand-in for Jetpack Compose's SolidColor under the name graphics.SolidColor: new SolidColor(color).
package graphics;

public class SolidColor extends androidx.compose.ui.graphics.Brush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
