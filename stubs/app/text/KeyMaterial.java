// Stands in for kotlin.text.Regex under the name app.text.KeyMaterial (as R2.m_2; find gives an app.text.RegexMatch).
package app.text;

public class KeyMaterial extends R2.m_2 {
    public KeyMaterial(String pattern) {
        super(pattern);
    }

    public KeyMaterial(String pattern, int option) {
        super(pattern, option);
    }

    @Override
    public RegexMatch find(CharSequence input, int startIndex) {
        kotlin.text.MatchResult match = regex.find(input, startIndex);
        return match == null ? null : new RegexMatch(match);
    }
}
