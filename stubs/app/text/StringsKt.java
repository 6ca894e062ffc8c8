// Stands in for kotlin.text.StringsKt under the name app.text.StringsKt: isBlank; checkLimit =
// requireNonNegativeLimit (split's limit check).
package app.text;

public final class StringsKt {
    private StringsKt() {}

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static void checkLimit(int limit) {
        kotlin.text.StringsKt.requireNonNegativeLimit(limit);
    }
}
