package app.sync

class FlushQueue(private val client: AccountSession) {
    suspend fun run(items: List<PendingItem>) {
        // Uses repository2 with 1500L, unlike FlushBatch's otherStore and 800L.
        client.repository2.scheduleRetry(items, 1500L)
    }
}
