package app.rekey2

import pm.zappy.shared.sync.OutboxItem

/**
 * A queue of records waiting to be pushed, kept in a database table (ListDatabase's "outbox",
 * SyncOutboxStore's "soutbox"). Items come back oldest first; a key identifies one item.
 */
interface OutboxDb {
    fun getAll(): List<OutboxItem>

    /** Runs [work] in one database transaction and returns its result. */
    fun transaction(work: () -> Any?): Any?

    /** Adds the item, replacing any with the same key. */
    fun insert(item: OutboxItem)

    fun count(): Int

    fun remove(key: String)

    fun get(key: String): OutboxItem?

    fun loadOutbox(): List<OutboxItem> = getAll()

    fun countOutbox(): Int = count()

    /** Removes every item of [items] at once; one whose record was queued again since (a newer write) stays. */
    fun removeItems(items: List<OutboxItem>) {
        transaction { items.forEach { if (get(it.key) == it) remove(it.key) } }
    }

    /** Puts [items] back at the end of the queue, stamped [now], to be tried again; one whose record was queued again since (a newer write) stays as queued. */
    fun markRetry(items: List<OutboxItem>, now: Long) {
        transaction { items.forEach { val cur = get(it.key); if (cur == null || cur == it) insert(OutboxItem(it.key, it.kind, it.id, it.op, it.data, now)) } }
    }
}
