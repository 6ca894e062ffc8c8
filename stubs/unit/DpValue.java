// Stand-in for Jetpack Compose's Dp (boxed) under the name unit.DpValue (see unit.Dp).
package unit;

public class DpValue extends Dp {
    public DpValue(float value) {
        super(value);
    }
}
