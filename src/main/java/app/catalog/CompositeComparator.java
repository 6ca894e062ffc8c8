/*
 * A comparator that applies a wrapped comparator first and, only on a tie, a second rule chosen by
 * kind. Kind 0 expects an AppOrderComparator over Pairs, kind 1 any comparator over w0.l_2 values,
 * and every other kind a nested CompositeComparator. Each branch casts its arguments to match, so
 * mismatched types throw ClassCastException.
 */
package app.catalog;

import java.util.Comparator;

import p0.D_2;

public final class CompositeComparator implements Comparator {
    // Selects which tie-breaking rule applies after the wrapped comparator
    public final int kind;
    public final Comparator comparator;

    public CompositeComparator(Comparator comparator, int kind) {
        this.kind = kind;
        this.comparator = comparator;
    }

    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                // Kind 0: ties on order fall back to comparing the second values, so those must be
                // mutually Comparable.
                int compare = ((AppOrderComparator) this.comparator).compare(left, right);
                if (compare == 0) {
                    return u3.l_2.t((Comparable) ((kotlin.Pair) left).getSecond(), (Comparable) ((kotlin.Pair) right).getSecond());
                }
                return compare;
            case 1:
                int compare2 = this.comparator.compare(left, right);
                // On a tie, kind 1 compares the c fields with D_2.K.
                return compare2 == 0 ? D_2.K.compare(((w0.l_2) left).c, ((w0.l_2) right).c) : compare2;
            default:
                // The inner composite decides first; on a tie the g fields are compared as boxed
                // Integers. Nesting a kind-1 composite inside this one gives three sort levels.
                int compare3 = ((CompositeComparator) this.comparator).compare(left, right);
                return compare3 == 0 ? u3.l_2.t(Integer.valueOf(((w0.l_2) left).g), Integer.valueOf(((w0.l_2) right).g)) : compare3;
        }
    }

    /**
     * Fixes kind 1 for this comparator.
     */
    public CompositeComparator(Comparator comparator) {
        this.kind = 1;
        this.comparator = comparator;
    }
}
