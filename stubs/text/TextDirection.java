// Stand-in for Jetpack Compose's TextDirection under the name text.TextDirection (Kotlin callers).
package text;

public final class TextDirection {
    public static final TextDirection Ltr = new TextDirection();
    public static final TextDirection Rtl = new TextDirection();

    private TextDirection() {
    }
}
