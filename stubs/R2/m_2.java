// Stands in for kotlin.text.Regex under its obfuscated name R2.m_2 (Regex is final, so this wraps the real one).
// ctor(pattern); c(input) = matches(input).
package R2;

public class m_2 {
    public final kotlin.text.Regex regex;
    /** nativePattern */
    public final java.util.regex.Pattern pattern;

    public m_2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
        this.pattern = regex.toPattern();
    }

    /** Regex(pattern, option) with the RegexOption given by its ordinal (R8 unboxed the enum; 0 = IGNORE_CASE). */
    public m_2(String pattern, int option) {
        this.regex = new kotlin.text.Regex(pattern, kotlin.text.RegexOption.values()[option]);
        this.pattern = regex.toPattern();
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    /** find(input, startIndex): the first match at or after startIndex, or null */
    public j_2 find(CharSequence input, int startIndex) {
        kotlin.text.MatchResult match = regex.find(input, startIndex);
        return match == null ? null : new j_2(match);
    }

    /** containsMatchIn(input) */
    public boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    /** matches(input) */
    public boolean c(CharSequence input) {
        return regex.matches(input);
    }

    /** replace(input, replacement) */
    public String d(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
