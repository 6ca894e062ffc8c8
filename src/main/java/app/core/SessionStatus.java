package app.core;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Three session states, plus authErrorCodes, a fixed set of error codes in camel and snake case
 * spellings; lookups are exact and case-sensitive.
 */
public enum SessionStatus {
    Ok,
    Unreachable,
    SignedOut;

    public static final AccountStatusCompanion Companion = new AccountStatusCompanion();
    public static final Set<String> authErrorCodes = SetsKt.setOf(
            "InvalidToken",
            "ExpiredToken",
            "invalid_token",
            "invalid_grant",
            "AuthMissing",
            "AccountTakedown",
            "AccountDeactivated");
}
