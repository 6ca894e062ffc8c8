// Stand-in for Jetpack Compose's Composer under the name F.Composer: a link of the composer class chain
// (see androidx.compose.runtime.ComposerImpl) adding the obfuscated spellings C, P and h.
package F;

public abstract class Composer extends app.runtime.Composer {
    protected Composer(androidx.compose.runtime.Composition composition) {
        super(composition);
    }

    /** getSkipping */
    public final boolean C() {
        return getSkipping();
    }

    /** skipToGroupEnd */
    public final void P() {
        skipToGroupEnd();
    }

    /** changedInstance */
    public final boolean h(Object value) {
        return changedInstance(value);
    }
}
