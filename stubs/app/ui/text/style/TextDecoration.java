// Stand-in for Jetpack Compose's TextDecoration under the name app.ui.text.style.TextDecoration
// (Underline).
package app.ui.text.style;

public final class TextDecoration {
    public static final TextDecoration Underline = new TextDecoration("Underline");
    public static final TextDecoration LineThrough = new TextDecoration("LineThrough");

    private final String name;

    private TextDecoration(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
