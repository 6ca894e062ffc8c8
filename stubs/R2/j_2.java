// Stands in for kotlin.text.MatchResult under its obfuscated name R2.j_2: wraps a real MatchResult; a() and
// groupValues() = groupValues, range(), next().
package R2;

public class j_2 {
    public final kotlin.text.MatchResult result;

    public j_2(kotlin.text.MatchResult result) {
        this.result = result;
    }

    /** groupValues */
    public i_2 a() {
        return new i_2(result.getGroupValues());
    }

    public i_2 groupValues() {
        return a();
    }

    public kotlin.ranges.IntRange range() {
        return result.getRange();
    }

    /** next(): the next match, or null */
    public j_2 next() {
        kotlin.text.MatchResult next = result.next();
        return next == null ? null : new j_2(next);
    }
}
