/*
 * Image state that holds only the painter shown while a load is in progress; the painter may be
 * null. Equality compares that painter with J2.k_2.a.
 */
package app.image.compose;

public final class LoadingState extends ImageState {
    public final d0.b_2 painter;

    public LoadingState(d0.b_2 painter) {
        this.painter = painter;
    }

    @Override
    public final d0.b_2 getPainter() {
        return this.painter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return J2.k_2.a(this.painter, ((LoadingState) obj).painter);
    }

    public final int hashCode() {
        d0.b_2 painter = this.painter;
        // A null painter hashes to 0, so a null-painter state gets the same hash as any other
        // null-painter state.
        if (painter == null) {
            return 0;
        }
        return painter.hashCode();
    }

    public final String toString() {
        return "Loading(painter=" + this.painter + ")";
    }
}
