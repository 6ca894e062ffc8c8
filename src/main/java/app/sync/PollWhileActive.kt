/*
 * Syncs the session every 30 seconds while the scope stays active, skipping rounds while the
 * foreground flag is off.
 */
package app.sync

import app.ui.Foreground
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PollWhileActive(private val client: AccountSession) {
    suspend fun poll(scope: CoroutineScope) {
        while (scope.isActive) {
            // The wait comes first, so the first sync runs 30 seconds after polling starts.
            delay(30_000)
            if (!Foreground.enabled) continue
            client.runSync(false)
        }
    }
}
