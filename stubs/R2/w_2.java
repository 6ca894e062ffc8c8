// Stands in for kotlin.text.StringsKt (__StringsJVMKt part) under its obfuscated name R2.w_2.
package R2;

import kotlin.text.StringsKt;

public final class w_2 {
    private w_2() {}

    /** replace(text, oldValue, newValue) */
    public static String u0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(text, prefix, ignoreCase) */
    public static boolean w0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
