/*
 * Image state that pairs a painter with the S1.e result of a failed load. Two instances are equal
 * when J2.k_2.a matches both painter and result.
 */
package app.image.compose;

public final class ErrorState extends ImageState {
    public final d0.b_2 painter;
    public final S1.e result;

    public ErrorState(d0.b_2 painter, S1.e imageResult) {
        this.painter = painter;
        this.result = imageResult;
    }

    /**
     * The painter may be null; hashCode and toString allow for that.
     */
    @Override
    public final d0.b_2 getPainter() {
        return this.painter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        return J2.k_2.a(this.painter, errorState.painter) && J2.k_2.a(this.result, errorState.result);
    }

    public final int hashCode() {
        d0.b_2 painter = this.painter;
        // A null painter counts as 0, so the hash is just result.hashCode(); otherwise it is
        // result.hashCode() + 31 * painter.hashCode().
        return this.result.hashCode() + ((painter == null ? 0 : painter.hashCode()) * 31);
    }

    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
