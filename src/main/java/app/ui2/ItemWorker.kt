package app.ui2

import app.sync.AccountSession
import pm.zappy.list.core.Item

class ItemWorker(
    private val kind: Int,
    val store: AccountSession,
    private val item: Item,
) {
    suspend fun run() {
        // Kind 0 deletes the item; any other kind saves it with its checked flag inverted.
        if ((kind == 0)) {
            this.store.deleteItem(item)
        } else {
            val checked = !(item.checked)
            this.store.saveItem(item, checked)
        }
    }
}
