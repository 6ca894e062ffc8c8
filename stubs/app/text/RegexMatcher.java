// Stands in for kotlin.text.Regex under the name app.text.RegexMatcher (as R2.m_2; find gives an
// app.text.MatchResult).
package app.text;

public class RegexMatcher extends R2.m_2 {
    public RegexMatcher(String pattern) {
        super(pattern);
    }

    @Override
    public MatchResult find(CharSequence input, int startIndex) {
        kotlin.text.MatchResult match = regex.find(input, startIndex);
        return match == null ? null : new MatchResult(match);
    }
}
