/*
 * Asks the session to refresh its status, passing true.
 */
package app.sync

class StartRefresh(private val client: AccountSession) {
    suspend fun run() {
        client.refreshStatus(true)
    }
}
