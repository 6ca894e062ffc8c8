// Stand-in for Jetpack Compose's TextRange (androidx.compose.ui.text): a selection's start and end, packed in one
// long as TextFieldValue keeps it (start in the high 32 bits).
package androidx.compose.ui.text;

public final class TextRange {
    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public int getStart() {
        return (int) (packedValue >> 32);
    }

    public int getEnd() {
        return (int) packedValue;
    }

    public boolean getCollapsed() {
        return getStart() == getEnd();
    }
}
