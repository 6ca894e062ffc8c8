// Stands in for kotlin.text.MatchResult under the name app.text.MatchResult (as R2.j_2; groupValues gives an
// app.text.GroupValues, next an app.text.MatchResult).
package app.text;

public class MatchResult extends R2.j_2 {
    public MatchResult(kotlin.text.MatchResult result) {
        super(result);
    }

    @Override
    public GroupValues groupValues() {
        return new GroupValues(result.getGroupValues());
    }

    @Override
    public MatchResult next() {
        kotlin.text.MatchResult next = result.next();
        return next == null ? null : new MatchResult(next);
    }
}
