/*
 * Runs the second repository's locked sync for the session.
 */
package app.sync

class RefreshSession(private val client: AccountSession) {
    suspend fun run() {
        client.repository2.syncLocked()
    }
}
