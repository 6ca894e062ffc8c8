// Stand-in for Jetpack Compose's Composer.Empty under the name F.EmptyMarker.EMPTY (the marker is F.W_2.EMPTY).
package F;

public final class EmptyMarker {
    private EmptyMarker() {
    }

    public static final W_2 EMPTY = F.W_2.EMPTY;
}
