/*
 * Hands outbox items to the session's second repository to schedule a retry, passing 1500.
 */
package app.sync

import pm.zappy.shared.sync.OutboxItem

class FlushQueue(private val client: AccountSession) {
    suspend fun run(items: List<OutboxItem>) {
        client.repository2.scheduleRetry(items, 1500L)
    }
}
