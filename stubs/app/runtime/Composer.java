// Stand-in for Jetpack Compose's Composer under the name app.runtime.Composer: a link of the composer
// class chain (see androidx.compose.runtime.ComposerImpl); all its members are inherited.
package app.runtime;

public abstract class Composer extends runtime.Composer {
    protected Composer(androidx.compose.runtime.Composition composition) {
        super(composition);
    }
}
