// Stand-in for Jetpack Compose's CommitTextCommand under its obfuscated name E0.a_2: new a_2(text,
// newCursorPosition) (Jetpack Compose text-input internals; the stand-in types no keys, so these only give CallbackReference's key
// handling its targets).
package E0;

public class a_2 {
    public final String text;
    public final int newCursorPosition;

    public a_2(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
