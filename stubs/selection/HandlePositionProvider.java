// Stand-in for Jetpack Compose's HandlePositionProvider under the name selection.HandlePositionProvider(alignment,
// offsetProvider): the popup position of a selection handle (the stand-in places nothing).
package selection;

public final class HandlePositionProvider {
    public final ui.Placement alignment;
    public final OffsetProvider offsetProvider;

    public HandlePositionProvider(ui.Placement alignment, OffsetProvider offsetProvider) {
        this.alignment = alignment;
        this.offsetProvider = offsetProvider;
    }
}
