// Stands in for the groupValues list of kotlin.text.MatchResult under the name app.text.GroupValues (as R2.i_2).
package app.text;

public class GroupValues extends R2.i_2 {
    public GroupValues(java.util.List values) {
        super(values);
    }
}
