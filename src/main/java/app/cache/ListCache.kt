package app.cache

import app.store.SyncOutboxStore
import app.sync2.ListChange

/**
 * What the shared-list engine keeps on this device and tells about: the account's own DID
 * ([status]), the outbox of shared records still to write, the [clock], the callbacks run after
 * items, lists or deletions changed locally, and [onChange], told of each membership change it
 * learns (a member joined or left, this account removed, the list deleted).
 */
class ListCache(
    val status: String,
    val outbox: SyncOutboxStore,
    val clock: () -> Any?,
    val onItems: () -> Unit,
    val onLists: () -> Unit,
    val onDeletes: () -> Unit,
    val onChange: (ListChange) -> Any?,
)
