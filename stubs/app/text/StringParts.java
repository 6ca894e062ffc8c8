// Stands in for kotlin.text.StringsKt under the name app.text.StringParts: substringBefore(text, delimiter).
package app.text;

public final class StringParts {
    private StringParts() {}

    public static String substringBefore(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }
}
