// Stand-in for Jetpack Compose's selection handle size (HandleWidth, HandleHeight: 25 dp) under the name
// selection.HandleSize.
package selection;

public final class HandleSize {
    public static final float WIDTH = 25f;
    public static final float HEIGHT = 25f;

    private HandleSize() {
    }
}
