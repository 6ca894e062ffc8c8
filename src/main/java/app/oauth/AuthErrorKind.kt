package app.oauth

/** What an [AuthException] failed on; the public record reads (app.lormerel) report network failures. */
enum class AuthErrorKind {
    NETWORK,
}
