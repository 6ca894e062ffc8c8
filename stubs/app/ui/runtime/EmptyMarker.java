// Stand-in for Jetpack Compose's Composer.Empty under the name app.ui.runtime.EmptyMarker.value (the marker is F.W_2.EMPTY).
package app.ui.runtime;

public final class EmptyMarker {
    private EmptyMarker() {
    }

    public static final F.W_2 value = F.W_2.EMPTY;
}
