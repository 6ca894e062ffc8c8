/*
 * Yields integers from start towards end by a fixed step, boxed through next or as plain ints
 * through nextInt, and refuses removal. nextValue holds the value to hand out next, and hasMore
 * says whether one is left.
 */
package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

// Iterates from start towards end in steps of step, end included.
public final class IntRangeIterator implements Iterator, KMappedMarker {
    public final int end;
    public boolean hasMore;
    public int nextValue;
    public final int step;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean z = false;
        // The range has values when start does not lie past end in the step's direction. For
        // example, start 5, end 1 is non-empty with step -2 and empty with step 2.
        if (step > 0 ? start <= end : start >= end) {
            z = true;
        }
        this.hasMore = z;
        // An empty range parks nextValue on end, so the first nextInt call finds hasMore false and
        // throws.
        this.nextValue = !z ? end : start;
    }

    public final int nextInt() {
        int value = this.nextValue;
        // Iteration ends only when the returned value equals end, which clears hasMore. With start
        // 1, end 3, step 1 this yields 1, 2, 3, and a fourth call throws NoSuchElementException.
        if (value == this.end) {
            if (hasNext()) {
                this.hasMore = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.nextValue = this.step + value;
        }
        return value;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
