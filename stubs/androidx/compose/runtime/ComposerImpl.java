// Part of the Compose stand-in: the composer instance class, the bottom of the composer class chain, so
// it is an instance of every composer name the tree uses.
package androidx.compose.runtime;

public final class ComposerImpl extends F.o_2 {
    ComposerImpl(Composition composition) {
        super(composition);
    }
}
