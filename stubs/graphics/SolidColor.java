// Stand-in for Jetpack Compose's SolidColor under the name graphics.SolidColor: new SolidColor(color).
package graphics;

public class SolidColor extends Y.n_2 {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
