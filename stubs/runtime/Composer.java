// Stand-in for Jetpack Compose's Composer under the name runtime.Composer: a link of the composer class
// chain (see androidx.compose.runtime.ComposerImpl); all its members are inherited.
package runtime;

public abstract class Composer extends androidx.compose.runtime.ComposerImpl {
    protected Composer(androidx.compose.runtime.Composition composition) {
        super(composition);
    }
}
