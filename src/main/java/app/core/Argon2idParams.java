/*
 * Value type for Argon2id settings with field-wise equality, so parameter sets compare by content.
 */
package app.core;

public final class Argon2idParams extends KdfParams {
    public final int memory;
    public final int passes;
    public final int parallelism;

    public Argon2idParams(int memory, int passes, int parallelism) {
        this.memory = memory;
        this.passes = passes;
        this.parallelism = parallelism;
    }

    
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A Pbkdf2Params never equals an instance of this class, even though both extend
        // KdfParams.
        if (!(other instanceof Argon2idParams)) {
            return false;
        }
        Argon2idParams o = (Argon2idParams) other;
        return this.memory == o.memory && this.passes == o.passes && this.parallelism == o.parallelism;
    }

    
    public int hashCode() {
        int m = Integer.hashCode(this.memory);
        // Mixes memory, then passes, then parallelism with factor 31, which agrees with equals.
        return Integer.hashCode(this.parallelism) + (m * 31 + Integer.hashCode(this.passes)) * 31;
    }

    
    public String toString() {
        return "Argon2id(m=" + this.memory + ", t=" + this.passes + ", p=" + this.parallelism + ")";
    }
}
