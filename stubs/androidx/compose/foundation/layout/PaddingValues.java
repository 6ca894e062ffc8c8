// Stand-in for Jetpack Compose's PaddingValues (androidx.compose.foundation.layout): four paddings, of every
// padding type name the tree uses; c = calculateTopPadding, b = calculateBottomPadding.
package androidx.compose.foundation.layout;

public class PaddingValues implements t.X_2, layout.Padding, app.ui.layout.ContentPadding, t.PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** calculateTopPadding */
    public final float c() {
        return top;
    }

    /** calculateBottomPadding */
    public final float b() {
        return bottom;
    }
}
