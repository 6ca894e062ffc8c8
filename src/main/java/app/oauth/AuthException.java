/*
 * Checked exception for authentication failures. It carries either a server error code or an
 * AuthErrorKind, depending on which two-argument constructor is used; the other field stays null.
 */
package app.oauth;

import kotlin.jvm.internal.Intrinsics;

public final class AuthException extends Exception {
    /** The server's error code (e.g. an OAuth "error"), when it gave one. */
    public String code;
    /**
     * Set only by the (String, AuthErrorKind) constructor.
     */
    public AuthErrorKind kind;

    public AuthException(String message, String code) {
        super(message);
        this.code = code;
    }

    public AuthException(String message, AuthErrorKind kind) {
        super(message);
        this.kind = kind;
    }

    public AuthException(String message, int i) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public AuthException(String message) {
        super(message);
    }
}
