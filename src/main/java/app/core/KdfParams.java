/*
 * Common parent of Argon2idParams and Pbkdf2Params; DEFAULT uses Argon2id.
 */
package app.core;

public abstract class KdfParams {
    public static final KdfParamsCompanion Companion = new KdfParamsCompanion();
    public static final Argon2idParams DEFAULT = new Argon2idParams(65536, 3, 1);
}
