// Stand-in for Jetpack Compose's Composer.Empty under the name runtime.ComposerConstants.EMPTY (the marker is F.W_2.EMPTY).
package runtime;

public final class ComposerConstants {
    private ComposerConstants() {
    }

    public static final F.W_2 EMPTY = F.W_2.EMPTY;
}
