/*
 * Pairs a numeric score with an untyped item list, held by reference.
 */
package app.core;

import java.util.List;

public final class ScoredItems {
    public final double score;
    public final List items;

    public ScoredItems(double score, List items) {
        this.score = score;
        this.items = items;
    }
}
