// Stand-in for Jetpack Compose's Spacer under the name layout.Spacers (Kotlin callers):
// spacer(composer, modifier, changed).
package layout;

public final class Spacers {
    private Spacers() {
    }


    public static void spacer(Object composer, Object modifier, int changed) {
        androidx.compose.ui.node.Emit.leaf(composer, "Spacer", modifier);
    }

    /** spacer(composer, modifier) (Kotlin callers without changed flags). */
    public static void spacer(Object composer, Object modifier) {
        spacer(composer, modifier, 0);
    }
}
