// Stands in for Coil's AsyncImagePainter.State.Empty (the state before a request starts, no painter) under the name
// app.image.compose.EmptyState, next to the in-tree Loading, Success and Error states of app.image.compose.ImageState.
package app.image.compose;

public final class EmptyState extends ImageState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }

    @Override
    public final d0.b_2 getPainter() {
        return null;
    }
}
