// Stands in for kotlin.text.MatchResult under the name app.text.RegexMatch (as R2.j_2; groupValues gives an
// app.text.MatchGroups).
package app.text;

public class RegexMatch extends R2.j_2 {
    public RegexMatch(kotlin.text.MatchResult result) {
        super(result);
    }

    @Override
    public MatchGroups groupValues() {
        return new MatchGroups(result.getGroupValues());
    }
}
