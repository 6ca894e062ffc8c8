// Stand-in for Jetpack Compose's TextFieldValue (androidx.compose.ui.text.input): a text field's text
// with its selection (packed TextRange) and composition.
package androidx.compose.ui.text.input;

public class TextFieldValue {
    private final String text;
    private final long selection;
    private final Object composition;

    public TextFieldValue(String text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    /** The value of the given text with the cursor at its end. */
    public static TextFieldValue of(String text) {
        long end = text.length();
        return new TextFieldValue(text, (end << 32) | end, null);
    }

    public String getText() {
        return text;
    }

    public long getSelection() {
        return selection;
    }

    public Object getComposition() {
        return composition;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextFieldValue && ((TextFieldValue) o).text.equals(text)
                && ((TextFieldValue) o).selection == selection;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Long.hashCode(selection);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + text + "')";
    }
}
