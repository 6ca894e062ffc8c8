// Stands in for kotlin.text.Charsets under its obfuscated name R2.a_2: a = Charsets.UTF_8.
package R2;

public final class a_2 {
    private a_2() {}

    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;
}
