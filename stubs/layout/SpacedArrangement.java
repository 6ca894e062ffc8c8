// Stand-in for Jetpack Compose's Arrangement.SpacedAligned under the name layout.SpacedArrangement.
package layout;

public class SpacedArrangement extends t.f_2 {
    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
