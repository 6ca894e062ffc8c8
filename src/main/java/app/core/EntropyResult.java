package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable result of an entropy check: estimated bits, input length, a pass flag and an optional
 * reason string, which may be null.
 */
public final class EntropyResult {
    public final double bits;
    public final int length;
    public final boolean ok;
    public final String reason;

    public EntropyResult(double bits, int length, boolean ok, String reason) {
        this.bits = bits;
        this.length = length;
        this.ok = ok;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EntropyResult)) return false;
        EntropyResult that = (EntropyResult) other;
        // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (Double.compare(this.bits, that.bits) != 0) return false;
        if (this.length != that.length) return false;
        if (this.ok != that.ok) return false;
        if (!Intrinsics.areEqual(this.reason, that.reason)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines bits, length, ok and reason in that order, and a null reason adds 0.
        int h = Double.hashCode(this.bits);
        h = (h * 31 + Integer.hashCode(this.length)) * 31;
        h = (h + Boolean.hashCode(this.ok)) * 31;
        return h + (this.reason == null ? 0 : this.reason.hashCode());
    }

    @Override
    public String toString() {
        return "Result(bits=" + this.bits + ", length=" + this.length
                + ", ok=" + this.ok + ", reason=" + this.reason + ")";
    }
}
