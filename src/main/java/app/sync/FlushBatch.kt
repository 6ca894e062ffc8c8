package app.sync

class FlushBatch(private val client: AccountSession) {
    suspend fun run(items: List<PendingUpdate>) {
        // Uses otherStore with 800L, unlike FlushQueue's repository2 and 1500L.
        client.otherStore.scheduleRetry(items, 800L)
    }
}
