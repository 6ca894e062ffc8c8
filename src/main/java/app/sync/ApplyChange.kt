/*
 * Performs the given rekey record on the session and publishes it.
 */
package app.sync

import vault.RekeyRecord

class ApplyChange(private val client: AccountSession, private val change: RekeyRecord) {
    suspend fun run() {
        client.performRekey(change, publish = true)
    }
}
