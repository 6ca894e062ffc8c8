// Stands in for kotlin.text.StringsKt (__StringNumberConversionsJVMKt part) under its obfuscated name R2.v_2.
package R2;

public final class v_2 {
    private v_2() {}

    /** toDoubleOrNull(text) */
    public static Double n0(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
