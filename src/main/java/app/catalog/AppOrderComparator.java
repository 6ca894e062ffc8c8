package app.catalog;

import java.util.Comparator;

import u3.l_2;
import v2.i_2;

public final class AppOrderComparator implements Comparator {
    // Compares pairs by the order of the App held as their first element
    public final int compare(Object left, Object right) {
        // Both arguments must be i_2 values whose d field holds an App, or the casts throw
        // ClassCastException.
        return l_2.t(((App) ((i_2) left).d).order, ((App) ((i_2) right).d).order);
    }
}
