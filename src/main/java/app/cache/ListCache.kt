package app.cache

import app.store.SyncOutboxStore

/**
 * What the shared-list engine keeps on this device and tells about: the account's own DID
 * ([status]), the outbox of shared records still to write, the [clock], and the callbacks run after
 * items, lists, deletions or keys changed locally.
 */
class ListCache(
    val status: String,
    val outbox: SyncOutboxStore,
    val clock: () -> Any?,
    val onItems: () -> Unit,
    val onLists: () -> Unit,
    val onDeletes: () -> Unit,
    val onKeys: () -> Unit,
)
