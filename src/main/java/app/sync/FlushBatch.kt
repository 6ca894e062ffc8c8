/*
 * Hands outbox items to the session's other store to schedule a retry, passing 800.
 */
package app.sync

import pm.zappy.shared.sync.OutboxItem

class FlushBatch(private val client: AccountSession) {
    suspend fun run(items: List<OutboxItem>) {
        client.otherStore.scheduleRetry(items, 800L)
    }
}
