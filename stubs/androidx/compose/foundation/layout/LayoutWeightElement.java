// Stand-in for Jetpack Compose's LayoutWeightElement (androidx.compose.foundation.layout): the modifier of
// RowScope/ColumnScope.weight(weight, fill); it lays nothing out in the stand-in.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement extends androidx.compose.ui.EmptyModifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
