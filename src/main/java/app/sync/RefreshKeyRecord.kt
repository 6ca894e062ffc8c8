/*
 * Re-checks whether the passphrase changed against a freshly loaded key, with writing enabled.
 */
package app.sync

class RefreshKeyRecord(private val client: AccountSession) {
    suspend fun run() {
        try {
            // A null pdsClient passes a null key.
            client.checkPassphraseChanged(client.pdsClient?.loadKey(), write = true)
        } catch (_: Exception) {
            // Failures are ignored
        }
    }
}
