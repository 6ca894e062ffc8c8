/*
 * Runs one item action as a suspend lambda: kind 0 deletes the item, and any other kind saves it
 * with its checked flag inverted.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import app.sync.AccountSession
import pm.zappy.list.core.Item

class ItemWorker(
    private val kind: Int,
    val store: AccountSession,
    private val item: Item,
) : suspend (CoroutineScope) -> Unit {
    constructor(store: AccountSession, item: Item, continuation: Any?, kind: Int) : this(kind, store, item)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if ((kind == 0)) {
            this.store.deleteItem(item)
        } else {
            // For example, a checked item is saved unchecked.
            val checked = !(item.checked)
            this.store.saveItem(item, checked)
        }
    }
}
