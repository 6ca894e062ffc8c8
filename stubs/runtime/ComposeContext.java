// Stand-in for Jetpack Compose's Composer under the name runtime.ComposeContext (Kotlin callers): a link
// of the composer class chain (see androidx.compose.runtime.ComposerImpl).
package runtime;

public abstract class ComposeContext extends F.Composer {
    protected ComposeContext(androidx.compose.runtime.Composition composition) {
        super(composition);
    }

    public final boolean isSkipping() {
        return getSkipping();
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final F.n0_2 currentLocals() {
        return currentCompositionLocalMap();
    }
}
