// Stand-in for Jetpack Compose's Composer (androidx.compose.runtime): the composer instance class, the
// last link of the composer class chain (see ComposerImpl), so it is an instance of every composer name.
package androidx.compose.runtime;

public final class Composer extends F.o_2 {
    Composer(Composition composition) {
        super(composition);
    }
}
