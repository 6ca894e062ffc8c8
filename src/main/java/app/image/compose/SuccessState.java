/*
 * Image state for a finished load, holding the painter together with its S1.p_2 result. Equality
 * checks both fields with J2.k_2.a, and toString prints them in the form Success(painter=...,
 * result=...).
 */
package app.image.compose;

public final class SuccessState extends ImageState {
    public final d0.b_2 painter;
    public final S1.p_2 result;

    public SuccessState(d0.b_2 painter, S1.p_2 successResult) {
        this.painter = painter;
        this.result = successResult;
    }

    @Override
    public final d0.b_2 getPainter() {
        return this.painter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        return J2.k_2.a(this.painter, successState.painter) && J2.k_2.a(this.result, successState.result);
    }

    public final int hashCode() {
        // Neither field is null-checked, so both must be non-null when hashCode runs. The hash is
        // result.hashCode() + 31 * painter.hashCode(); for example, hashes 2 and 5 give 5 + 62 =
        // 67.
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
