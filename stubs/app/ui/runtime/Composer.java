// Stand-in for Jetpack Compose's Composer under the name app.ui.runtime.Composer: a link of the composer
// class chain (see androidx.compose.runtime.ComposerImpl) with the field compositionKey (= compoundKeyHash).
package app.ui.runtime;

public abstract class Composer extends runtime.ComposeContext {
    public int compositionKey;

    protected Composer(androidx.compose.runtime.Composition composition) {
        super(composition);
    }

    @Override
    protected void syncFields() {
        super.syncFields();
        compositionKey = compoundKeyHash;
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }
}
