/*
 * Restores the session by delegating to repository2.refresh(); nothing else happens here.
 */
package app.sync

internal suspend fun AccountSession.runRestoreSession() {
    repository2.refresh()
}
