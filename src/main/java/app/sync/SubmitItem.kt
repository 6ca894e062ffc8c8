/*
 * Adds one item to the store, stamped with the current time, and can run as a suspend lambda whose
 * scope is ignored.
 */
package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pm.zappy.list.core.Item

class SubmitItem(private val store: AccountSession, private val item: Item, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = combine()

    suspend fun combine() {
        // The stamp replaces any addedAt already on the item; it goes in the first list, with an
        // empty second list.
        val stamped = item.copy(addedAt = System.currentTimeMillis())
        store.applyItemChanges(listOf(stamped), emptyList())
    }
}
