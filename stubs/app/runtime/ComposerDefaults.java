// Stand-in for Jetpack Compose's Composer.Empty under the name app.runtime.ComposerDefaults.EMPTY (the marker is F.W_2.EMPTY).
package app.runtime;

public final class ComposerDefaults {
    private ComposerDefaults() {
    }

    public static final F.W_2 EMPTY = F.W_2.EMPTY;
}
