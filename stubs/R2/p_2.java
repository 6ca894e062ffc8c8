// Stands in for kotlin.text.StringsKt (the __StringsKt/___StringsKt parts) under its obfuscated name R2.p_2; each
// member forwards to the real function with the default arguments R8 folded in.
package R2;

import java.util.List;
import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {}

    /** contains(text, other) */
    public static boolean A0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** isBlank(text) */
    public static boolean K0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lastIndexOf$default(text, char, startIndex, ignoreCase, mask): mask bit 2 = default startIndex, bit 4 = default ignoreCase. */
    public static int N0(CharSequence text, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            startIndex = StringsKt.getLastIndex(text);
        }
        return StringsKt.lastIndexOf(text, c, startIndex, false);
    }

    /** padStart(text, length, '0') */
    public static String O0(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    /** split(text, delimiters) */
    public static List U0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(text, delimiters) */
    public static List V0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** startsWith(text, char) */
    public static boolean W0(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    /** substringBefore(text, delimiter) */
    public static String a1(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** take(text, n) */
    public static String c1(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** trim(text) */
    public static CharSequence d1(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimEnd(text, char) */
    public static String e1(String text, char c) {
        return StringsKt.trimEnd(text, new char[] {c});
    }

    /** contains(text, char) */
    public static boolean z0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
