/*
 * Value type for PBKDF2 settings, equal whenever the iteration counts match.
 */
package app.core;

public final class Pbkdf2Params extends KdfParams {
    public final int iterations;

    public Pbkdf2Params(int iterations) {
        this.iterations = iterations;
    }

    
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pbkdf2Params)) {
            return false;
        }
        Pbkdf2Params pbkdf2Params = (Pbkdf2Params) other;
        // Equality depends only on iterations, and hashCode uses the same field, so equal
        // instances hash alike.
        return this.iterations == pbkdf2Params.iterations;
    }

    
    public int hashCode() {
        return Integer.hashCode(this.iterations);
    }

    
    public String toString() {
        return "Pbkdf2(iterations=" + this.iterations + ")";
    }
}
