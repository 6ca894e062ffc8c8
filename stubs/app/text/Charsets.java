// Stands in for kotlin.text.Charsets under the name app.text.Charsets: DEFAULT = UTF_8.
package app.text;

public final class Charsets {
    private Charsets() {}

    public static final java.nio.charset.Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
