package app.oauth

/** The authorization server refused to refresh the session's tokens (or issued them for another account): the user
 *  must sign in again. Thrown by [Session.refreshTokens]. */
class SessionExpiredException(message: String) : Exception(message)
