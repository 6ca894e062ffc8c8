package app.rekey2

import android.util.Log
import app.core.Localizer
import app.net.isRetryableError
import app.packing.ListType as RecordKind
import oauth.PendingWrite
import pm.zappy.shared.lormerel.RemoteStore as Session
import app.oauth.SessionExpiredException
import app.packing.ListType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import pm.zappy.shared.sync.OutboxItem

open class SyncService(
    outboxDb: OutboxDb,
    scope: CoroutineScope,
    connectivity: () -> Boolean,
    store: (String) -> RecordKind,
    big: Collection<ListType>,
) {

    @JvmField val outbox: OutboxDb = outboxDb

    private val scope: CoroutineScope = scope
    private val connectivity: () -> Boolean = connectivity
    private val store: (String) -> RecordKind = store

    // Session courante fournie par l’appelant.
    @Volatile internal var session: Session? = null

    var onResult: (Int, String?) -> Unit = { _, _ -> }
    var onSessionExpired: () -> Unit = {}
    var onInvalid: () -> Unit = {}

    private var syncJob: Job? = null
    private val syncingIds = big.map { it.id }.toSet() // ids de listes traitées isolément
    private val mutex = Mutex()

    /** Lance un cycle de synchro de la boîte d’envoi avec la session fournie. */
    suspend fun syncOutbox() {
        val items = withContext(Dispatchers.IO) { outbox.loadOutbox() }
        val s = session
        // With no session or no connectivity nothing is sent, and the whole outbox count is
        // reported.
        if (s == null || !connectivity()) {
            onResult(items.size, null)
            return
        }
        // Items whose kind this session cannot sync stay in the outbox untouched.
        val syncable = items.filter { s.hasScope(store(it.kind)) }
        // The key is checked only when there is something to push.
        if (syncable.isNotEmpty()) {
            try {
                if (!s.verifyKeyCheck()) {
                    // Session devenue invalide : on l’oublie si elle est toujours la courante.
                    if (session === s) {
                        session = null
                    }
                    onInvalid()
                    onResult(items.size, null)
                    return
                }
            } catch (ex: SessionExpiredException) {
                onSessionExpired()
                onResult(items.size, Localizer.translate("app.sessionExpired"))
                return
            } catch (ex: Exception) {
                Log.w("Sync", "Record de la cl\u00e9 illisible", ex)
                // An unreadable key record is retried after 30 s instead of being treated as
                // invalid.
                scheduleSyncAfter(30_000)
                onResult(items.size, Localizer.translate("app.syncWaiting"))
                return
            }
        }
        // Lots : les puts ordinaires groupés par 100, un lot par put des listes traitées isolément,
        // et un lot par delete.
        val batches = mutableListOf<List<OutboxItem>>()
        // For example, 250 ordinary puts give batches of 100, 100 and 50.
        batches += syncable.filter { it.op == "put" && it.kind !in syncingIds }.chunked(100)
        // Puts for isolated lists and all deletes go one item per batch.
        syncable.filter { it.op == "put" && it.kind in syncingIds }.forEach { batches += listOf(it) }
        syncable.filter { it.op == "delete" }.forEach { batches += listOf(it) }

        var message: String? = null
        for (batch in batches) {
            try {
                pushItems(s, batch)
            } catch (ex: SessionExpiredException) {
                onSessionExpired()
                message = Localizer.translate("app.sessionExpired")
                // Remaining batches stay in the outbox for a later cycle.
                break
            } catch (ex: Exception) {
                if (isRetryableError(ex)) {
                    message = Localizer.translate("app.syncWaiting")
                    scheduleSyncAfter(30_000)
                    break
                }
                // A non-retryable failure falls through, so the batch is removed like a sent one.
                Log.e("Sync", "Enregistrement refus\u00e9 par le PDS, abandonn\u00e9 : ${batch.map { it.key }}", ex)
            }
            // Lot envoyé ou abandonné : retiré de la boîte d’envoi.
            withContext(Dispatchers.IO) { outbox.removeItems(batch) }
            onResult(withContext(Dispatchers.IO) { outbox.countOutbox() }, null)
        }

        // The message stays null when every batch was processed.
        onResult(withContext(Dispatchers.IO) { outbox.countOutbox() }, message)
    }

    /**
     * Serialises cycles, including the ones started by scheduleSyncAfter.
     */
    suspend fun syncLocked() { mutex.withLock { syncOutbox() } }

    /**
     * Throws on null data; given the batching, only puts reach here.
     */
    private fun toRecord(i: OutboxItem) = PendingWrite(store(i.kind), i.id, null, i.data!!)

    /** Écrit un ou plusieurs éléments de la boîte d’envoi auprès du PDS. */
    private suspend fun pushItems(s: Session, batch: List<OutboxItem>) {
        val head = batch[0]
        // Multi-item batches hold only ordinary puts.
        if (batch.size > 1) s.putRecords(batch.map { toRecord(it) })
        else if (head.op == "put") s.putRecord(toRecord(head)) else s.deleteRecord(store(head.kind), head.id, null)
    }

    /** Repousse la synchronisation dans [delayMillis] ms (remplace toute attente déjà programmée). */
    private fun scheduleSyncAfter(delayMillis: Long) {
        // Only one pending retry exists at a time.
        syncJob?.cancel()
        syncJob = scope.launch {
            delay(delayMillis)
            scope.launch { syncLocked() }
        }
    }

    /** Marque les [items] à réessayer et programme un nouveau cycle de synchro dans [delayMillis] ms. */
    suspend fun scheduleRetry(items: List<OutboxItem>, delayMillis: Long) {
        // An empty list marks nothing and schedules no cycle.
        if (items.isEmpty()) return
        val now = System.currentTimeMillis()
        withContext(Dispatchers.IO) { outbox.markRetry(items, now) }
        scheduleSyncAfter(delayMillis)
    }

    /** Starts a push of the outbox in [delayMillis] ms. */
    fun schedule(delayMillis: Long) = scheduleSyncAfter(delayMillis)

    /** Pushes the outbox now. */
    suspend fun flush() = syncLocked()

    /**
     * Queues [records] in the outbox, each replacing any write of the same record still waiting,
     * and pushes them in [delayMillis] ms.
     */
    suspend fun push(records: List<RecordRef>, delayMillis: Long) {
        if (records.isEmpty()) return
        val now = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            outbox.transaction {
                records.forEach { outbox.insert(OutboxItem("${it.kind.id}/${it.id}", it.kind.id, it.id, it.op, it.payload, now)) }
            }
        }
        scheduleSyncAfter(delayMillis)
    }

    companion object {
        /** The delete of record [id] of [kind]. */
        @JvmStatic
        fun recordRef(kind: ListType, id: String) = RecordRef(kind, id, "delete", null)
    }
}
