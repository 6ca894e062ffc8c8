// Stand-in for Jetpack Compose's SolidColor under its obfuscated name Y.O_2: new O_2(color).
package Y;

public class O_2 extends graphics.SolidColor {
    public O_2(long value) {
        super(value);
    }
}
