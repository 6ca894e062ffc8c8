// Stands in for the groupValues list of kotlin.text.MatchResult under the name app.text.MatchGroups (as R2.i_2).
package app.text;

public class MatchGroups extends R2.i_2 {
    public MatchGroups(java.util.List values) {
        super(values);
    }
}
