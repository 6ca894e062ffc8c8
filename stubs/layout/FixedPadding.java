// Stand-in for Jetpack Compose's PaddingValues(start, top, end, bottom) under the name layout.FixedPadding.
package layout;

public class FixedPadding extends t.Y_2 {
    public FixedPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
