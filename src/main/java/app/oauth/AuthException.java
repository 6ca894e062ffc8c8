package app.oauth;

import kotlin.jvm.internal.Intrinsics;

public final class AuthException extends Exception {
    public AuthException(String message, int i) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public AuthException(String message) {
        super(message);
    }
}
