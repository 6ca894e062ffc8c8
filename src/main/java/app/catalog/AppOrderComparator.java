package app.catalog;

import java.util.Comparator;

import u3.l_2;

public final class AppOrderComparator implements Comparator {
    // Compares pairs by the order of the App held as their first element
    public final int compare(Object left, Object right) {
        // Both arguments must be Pairs whose first value is an App, or the casts throw
        // ClassCastException.
        return l_2.t(((App) ((kotlin.Pair) left).getFirst()).order, ((App) ((kotlin.Pair) right).getFirst()).order);
    }
}
