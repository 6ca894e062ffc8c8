// Stand-in for Jetpack Compose's Composer.Empty under the name runtime.EmptyMarker.EMPTY (the marker is F.W_2.EMPTY).
package runtime;

public final class EmptyMarker {
    private EmptyMarker() {
    }

    public static final F.W_2 EMPTY = F.W_2.EMPTY;
}
