package app.sync

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.lormerel.Actor
import app.core.KeyMaterial
import app.core.appJson
import app.i18n.tr
import app.oauth.PdsClient
import app.oauth.Session
import app.packing.ListType
import app.push.PendingWrite
import app.store.DatabaseOpener
import app.store.ListDatabase
import app.sync2.ListSynchronizer
import app.sync2.ShareException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import pm.zappy.list.core.ListRec
import pm.zappy.list.core.OrderStats
import pm.zappy.list.core.Settings
import pm.zappy.list.core.SyncedList
import pm.zappy.list.sync.ListSync
import pm.zappy.shared.lormerel.Profile
import pm.zappy.shared.lormerel.RemoteStore
import pm.zappy.shared.core.KeyRecord
import pm.zappy.shared.share.InviteRef
import pm.zappy.shared.share.inviteLink
import queue.AppScope

class AccountSession(
    val database: ListDatabase,
    val databaseOpener: DatabaseOpener,
    val scope: AppScope,
    val synchronizer: ListSynchronizer,
) {
    var lastSyncAt: Long = 0L
    var syncJob: Job? = null
    var session: Session? = null
    var pdsClient: PdsClient? = null
    var keyMaterial: KeyMaterial? = null
    var lastReloadAt: Long = 0L
    var reloadJob: Job? = null
    var retryCount: Int = 0
    var started: Boolean = false
    var remoteStore: RemoteStore? = null
    var listSync: ListSync? = null
    var pollJob: Job? = null

    var authState: AuthState? by mutableStateOf(null)
    var pendingInvite: Any? by mutableStateOf(null)
    var dialog: Any? by mutableStateOf(null)
    var profile: Profile? by mutableStateOf(null)
    var statusText: Any? by mutableStateOf(null)
    var notice: String? by mutableStateOf(null)
    var busy: Any? by mutableStateOf(null)
    var syncError: Any? by mutableStateOf(null)
    var lastSynced: Any? by mutableStateOf(null)
    var allLists: List<ListRec> by mutableStateOf(emptyList())
    var orderStats: Map<String, OrderStats> by mutableStateOf(emptyMap())
    var joinedListIds: List<String> by mutableStateOf(emptyList())
    var listStatus: Map<String, Any> by mutableStateOf(emptyMap())
    var itemCounts: Map<String, Any> by mutableStateOf(emptyMap())
    var settings: Settings? by mutableStateOf(null)
    var selectedList: Any? by mutableStateOf(null)
    var editing: Any? by mutableStateOf(null)
    var searchQuery: Any? by mutableStateOf(null)
    var importState: Any? by mutableStateOf(null)
    var conflicts: Any? by mutableStateOf(null)
    val syncMutex = Mutex()
    var profiles: Map<String, Profile> by mutableStateOf(emptyMap())
    var themeMode: Any? by mutableStateOf(null)
    var reloadCount by mutableIntStateOf(0)
    var connectivity: Any? by mutableStateOf(null)

    suspend fun saveLists(lists: List<ListRec>, deletedIds: List<String>) {
        // Shared lists live in their owner's repository; only the rest is stored here.
        val localLists = lists.filter { it.share == null }
        for (list in lists) {
            if (list.share != null) {
                listSync?.updateList(list.id, list.name, list.icon)
            }
        }
        // Any shared list in the batch triggers a share refresh, even when nothing is stored
        // locally.
        if (localLists.size != lists.size) {
            refreshShares()
        }
        // A save of only shared lists ends here, with no database write and no queued change.
        if (localLists.isEmpty() && deletedIds.isEmpty()) {
            return
        }
        transaction { database.saveLists(localLists, deletedIds) }
        val changedIds = localLists.map { it.id }.toSet() + deletedIds
        // Saved lists replace their old entries and move to the end, and deleted ids drop out.
        allLists = visibleLists().filter { it.id !in changedIds } + localLists
        val puts = localLists.map { list ->
            val synced = SyncedList(list.name, list.icon, list.createdAt, list.updatedAt)
            PendingWrite(ListType.List, list.id, "put", appJson.encodeToJsonElement(SyncedList.serializer(), synced))
        }
        val deletes = deletedIds.map { synchronizer.deleteWrite(ListType.List, it) }
        synchronizer.enqueue(puts + deletes, 1500L)
    }

    suspend fun setOrderStats(listId: String, stats: OrderStats) {
        // The database is written before memory and the queue, so a failed transaction leaves both
        // unchanged.
        transaction { database.saveOrderStats(listId, stats) }
        orderStats = orderStats + (listId to stats)
        val change = PendingWrite(ListType.Order, listId, "put", appJson.encodeToJsonElement(OrderStats.serializer(), stats))
        synchronizer.enqueue(listOf(change), 1500L)
    }

    suspend fun shareList(list: ListRec, actor: Actor): String {
        val client = listSync ?: throw Exception(tr("app.pdsNeeded"))
        val actorProfile = Profile(actor.handle, actor.displayName, actor.avatar)
        // The invitee's profile is cached before the invite exists, so the name can be shown
        // immediately.
        profiles = profiles + (actor.did to actorProfile)
        val invite = client.createInvite(list.id, actor.did, actor.handle)
        syncNow(true)
        // Shares refresh in the background so the link returns without waiting for it.
        scope.launch { refreshShares() }
        return inviteLink(invite)
    }

    fun isOwnShare(list: ListRec): Boolean {
        val share = list.share
        return share != null && share.ownerDid == ownDid()
    }

    suspend fun joinInvite(ref: InviteRef): String {
        val client = listSync ?: throw Exception(tr("app.pdsNeeded"))
        val listId = client.acceptInvite(ref)
        // The pending invite is cleared only after acceptance succeeds, so a failed join leaves it
        // in place.
        clearInvite()
        // Prevents a duplicate id when the same invite is accepted twice.
        if (!joinedListIds.contains(listId)) {
            editJoinedLists { ids -> ids + listId }
        }
        syncNow(true)
        scope.launch { refreshShares() }
        return listId
    }

    fun joinErrorMessage(e: Exception): String {
        // Any error other than a share rejection is reported as a network problem.
        if (e !is ShareException) {
            return tr("share.joinNetwork", "error" to errorMessage(e))
        }
        val code = e.code
        if (code == "wrongDid") {
            return tr("share.joinWrongDid", "name" to displayName(e.did ?: ""))
        }
        // Unknown codes fall back to the generic invalid-invite message.
        return when (code) {
            "expired" -> tr("share.join_expired")
            "own" -> tr("share.join_own")
            "gone" -> tr("share.join_gone")
            "waiting" -> tr("share.join_waiting")
            else -> tr("share.join_invalid")
        }
    }

    /**
     * Compares the account's key record with the local keys. Returns false when
     * nothing changed, true when the local state was updated or reset.
     */
    suspend fun checkRemoteKey(known: KeyRecord?, skipFetch: Boolean): Boolean {
        // Without local keys or a client there is nothing to compare, so this reports no change
        // rather than resetting.
        val keys = keyMaterial ?: return false
        val client = pdsClient ?: return false
        val record = if (skipFetch) known else client.fetchKeyRecord()
        // A null record, whether passed in or fetched, skips both checks and falls through to the
        // local reset below.
        if (record != null) {
            // Key checks run on the Default dispatcher to keep this work off the calling thread.
            if (withContext(Dispatchers.Default) { keys.isCurrent(record) }) {
                return false
            }
            // The passphrase changed on another device but the record still opens here.
            if (withContext(Dispatchers.Default) { keys.unlocks(record) }) {
                applyKeyRecord(record, false)
                notice = tr("passphrase.changedElsewhere")
                return true
            }
        }
        // Reached when the record is missing or the local keys cannot open it, so local data is
        // discarded before the record is applied.
        resetLocal()
        applyKeyRecord(record, false)
        showMessage(tr("app.resetElsewhere"))
        return true
    }
}
