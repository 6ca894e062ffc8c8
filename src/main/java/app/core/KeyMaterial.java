/*
 * Pairs a salt with its hash; both arrays are kept by reference.
 */
package app.core;

public final class KeyMaterial {
    public final byte[] salt;
    public final byte[] hash;

    public KeyMaterial(byte[] salt, byte[] hash) {
        this.salt = salt;
        this.hash = hash;
    }
}
