// Stands in for the groupValues list of kotlin.text.MatchResult under its obfuscated name R2.i_2 (a read-only view of
// the real list).
package R2;

import java.util.List;

public class i_2 extends java.util.AbstractList {
    private final List values;

    public i_2(List values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
