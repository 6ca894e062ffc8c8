package app.sync

import pm.zappy.list.core.Item

class SubmitItem(private val store: AccountSession, private val item: Item) {
    suspend fun combine() {
        // Replaces any existing addedAt with the submit time in wall-clock milliseconds.
        val stamped = item.copy(addedAt = System.currentTimeMillis())
        store.applyItemChanges(listOf(stamped), emptyList())
    }
}
