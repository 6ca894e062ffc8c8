/*
 * Pulls remote list data from a sync store into the local database and pushes the resulting
 * changes back. syncOnce checks the remote head, fetches five entry kinds concurrently, decodes
 * them, runs a pull task on the IO dispatcher, and then pushes. refresh fetches nothing and only
 * pushes pending local records.
 */
package app.sync2

import app.rekey2.RecordRef
import kotlinx.coroutines.CoroutineScope
import pm.zappy.shared.lormerel.RemoteEntry
import app.oauth.SyncStore
import app.packing.ListType
import app.packing.RandomIds
import kotlinx.coroutines.CoroutineScope as AppScope
import app.rekey2.SyncService
import app.store.ListDatabase
import app.sync.ShareStateSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import pm.zappy.list.core.Keyring
import pm.zappy.list.core.OrderStats
import pm.zappy.list.core.SharedState
import pm.zappy.list.core.SyncedItem
import pm.zappy.list.core.SyncedList
import java.util.ArrayList
import java.util.LinkedHashMap

class ListSynchronizer(
  @JvmField val database: ListDatabase,
  scope: AppScope,
  source: ShareStateSource,
) : SyncService(
  database,
  scope,
  { source.invoke() == true },
  ListType.Companion::fromWire,
  emptySet(),
) {

  suspend fun syncOnce(wifiOnly: Boolean, honorOnline: Boolean, sk: SyncStore?): Boolean {
    // Without a store, nothing is fetched and false is returned.
    if (sk == null) return false
    // A failed head lookup gives null, which turns off the skip check rather than stopping the
    // pass.
    val orderId = runCatching { sk.currentHead() }.getOrNull()
    // Skip the pass when the remote head matches the one already synced.
    if (!wifiOnly && orderId != null) {
      val lastHead = withContext(Dispatchers.IO) { database.readString("pulledRev") }
      if (orderId == lastHead) return false
    }

    val mergedAt = System.currentTimeMillis()
    // Fetch all five kinds concurrently.
    val lists = coroutineScope { with(SyncAllJob(sk)) { run() } }
    val syncedLists = decodeEntries(lists[0], SyncedList.serializer())
    val items = decodeEntries(lists[1], SyncedItem.serializer())
    val orders = decodeEntries(lists[2], OrderStats.serializer())
    // Only the first decoded state is kept, or null when none decodes.
    val state = decodeEntries(lists[3], SharedState.serializer()).values.firstOrNull()
    val keyrings = decodeEntries(lists[4], Keyring.serializer())
    val changes = ArrayList<RecordRef>()
    @Suppress("UNCHECKED_CAST")
    withContext(
      Dispatchers.IO,
      PullStateTask(this, state, honorOnline, changes, orderId, syncedLists, mergedAt, items, keyrings, orders, null) as suspend CoroutineScope.() -> Unit,
    )

    // The push starts only after the pull task returns, so changes holds whatever that task added.
    push(changes, 1500L)
    return true
  }

  // Pending records are gathered on the IO dispatcher and then pushed, with no remote fetch.
  suspend fun refresh() {
    @Suppress("UNCHECKED_CAST")
    val changes = withContext(Dispatchers.IO, PendingOpsCollector(this, null) as suspend CoroutineScope.() -> List<RecordRef>)
    push(changes, 1500L)
  }

  companion object {
    // Decodes each entry's payload; entries that fail to decode are skipped.
    @JvmStatic
    fun <T : Any> decodeEntries(list: List<RemoteEntry>, serializer: KSerializer<T>): LinkedHashMap<String, T> {
      // The map keeps arrival order. With duplicate ids a, b, a, the map holds a then b, and a
      // keeps the later value.
      val map = LinkedHashMap<String, T>()
      for (entry in list) {
        val value = runCatching { RandomIds.ENCODER.decode(serializer, entry.data) }.getOrNull()
        if (value != null) {
          map[entry.id] = value
        }
      }
      return map
    }
  }
}
