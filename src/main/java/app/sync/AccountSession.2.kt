package app.sync

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.lormerel.ConnectionState
import app.lormerel.JetstreamClient
import app.core.KeyMaterial
import app.core.LazyHolder
import app.core.Localizer
import app.packing.ListType
import app.rekey2.RecordRef
import app.rekey2.SyncService
import app.store.ListDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pm.zappy.list.core.Item
import pm.zappy.list.core.ListRec
import pm.zappy.list.core.Settings
import pm.zappy.list.core.SyncedItem
import pm.zappy.list.sync.ListSync
import pm.zappy.shared.core.KeyRecord

class AccountSession(
    private val scope: CoroutineScope,
    private val repository: ListDatabase,
    private val syncService: SyncService,
) {
    private lateinit var keyRecordState: MutableState<KeyRecord?>
    private lateinit var pendingKeyState: MutableState<String?>
    private lateinit var settingsState: MutableState<Settings>
    private lateinit var listNameState: MutableState<String>
    private lateinit var statusState: MutableState<String>
    private lateinit var itemsByIdState: State<Map<String, ListRec>>
    private lateinit var itemsByNameState: State<Map<String, ListRec>>
    private lateinit var recordsState: MutableState<List<ListRec>>
    private lateinit var readyState: MutableState<Boolean>
    private lateinit var onlineState: MutableState<Boolean>
    private lateinit var syncingState: MutableState<Boolean>
    private lateinit var itemState: MutableState<List<Item>>
    private lateinit var connectionState: MutableState<ConnectionState>

    /** Identifiant de la liste partagée écoutée (null = aucune). */
    var currentListName: String? = null

    private var connection: JetstreamClient? = null
    private var listSync: ListSync? = null

    /** La lecture différée d'une liste ciblée (annulée au changement). */
    private var refreshJob: Job? = null

    val listName: String
        get() = listNameState.value

    val itemsByName: Map<String, ListRec>
        get() = itemsByNameState.value

    val status: String
        get() = statusState.value

    val itemsById: Map<String, ListRec>
        get() = itemsByIdState.value

    val records: List<ListRec>
        get() = recordsState.value

    val isReady: Boolean
        get() = readyState.value

    val isOnline: Boolean
        get() = onlineState.value

    val isSyncing: Boolean
        get() = syncingState.value

    /** Relit une liste partagée après un changement distant, si elle est toujours écoutée. */
    private suspend fun reloadSharedList(listId: String, sync: ListSync) {
        // A callback can still arrive after selectList or disconnect switched lists, so a list
        // that is no longer listened to is skipped.
        if (currentListName != listId) return
        val syncing = isSyncing
        try {
            if (!syncing) return
            sync.pull(listId, false)
            refresh()
            // This runs in the session scope, not in refreshJob, so cancelling the listener does
            // not stop it.
            scope.launch { announceRemoteChanges() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("App", "Liste partag\u00e9e non relue", e)
        }
    }

    /** Vérifie la clé saisie contre la fiche de clé connue. */
    suspend fun validateKey(key: String): KeyCheck {
        val record = keyRecordState.value ?: return KeyCheck.Wrong
        if (!record.complete) {
            // La fiche de clé est incomplète : une mise à jour est nécessaire.
            return KeyCheck.Update
        }
        val material = withContext(Dispatchers.Default) {
            KeyMaterial.unlock(key, record)
        } ?: return KeyCheck.Wrong
        persist { repository.saveKey(material) }
        val strong = withContext(Dispatchers.Default) {
            KeyMaterial.isStrong(key)
        }
        updateKeyFlag(!strong)
        // The pending key is cleared only after the key unlocked the record and was saved.
        pendingKeyState.value = null
        applyKeys(material)
        return KeyCheck.Ok
    }

    /** Coupe l'écoute de la liste partagée. */
    fun disconnect() {
        // This is cleared first so reload callbacks still in flight return at their listened-list
        // check.
        currentListName = null
        val client = connection
        if (client != null) {
            // The close flag, socket close and state change happen under the client's lock, so
            // other code locking the same client sees them together.
            synchronized(client) {
                client.closed = true
                client.closeSocket()
                client.updateState(ConnectionState.Closed)
            }
        }
        connection = null
        connectionState.value = ConnectionState.Closed
        refreshJob?.cancel(null)
        refreshJob = null
    }

    /** Applique un changement de préférences et l'enregistre. */
    suspend fun applySettings(change: (Settings) -> Settings) {
        // The old value is kept to detect a language switch after the change.
        val previous = settings
        settingsState.value = change(settings)
        persist { repository.saveSettings(settings) }
        if (previous.language != settings.language) {
            Localizer.setLanguage(settings.language)
        }
    }

    fun selectList(id: String?) {
        if (id == currentListName) return
        // The old listener is always dropped. If the target is not shared or there is no sync,
        // nothing is listened to afterwards.
        disconnect()
        val target = if (id != null) itemsById[id] else null
        val client = listSync
        // Seules les listes partagées sont écoutées.
        if (id != null && target?.shared != null && client != null) {
            currentListName = id
            refreshJob = scope.launch {
                client.listen(id) { reloadSharedList(id, client) }
            }
        }
    }

    /** Enregistre des fiches modifiées et supprimées : les listes partagées passent par la synchro. */
    suspend fun applyItemChanges(records: List<Item>, removed: List<String>) {
        if (records.isEmpty() && removed.isEmpty()) return
        val synced = ArrayList<Item>()
        for (record in records) {
            if (isSharedList(record.listId)) synced.add(record)
        }
        val removedRecords = ArrayList<Item>()
        // Removed ids are matched against the current items. Unknown ids and ids of non-shared
        // lists go the local path below.
        for (id in itemState.value) {
            if (id.id in removed && isSharedList(id.listId)) {
                removedRecords.add(id)
            }
        }
        val sync = listSync
        if ((synced.isNotEmpty() || removedRecords.isNotEmpty()) && sync != null) {
            val changedRecords = synced + removedRecords
            // There is one push per list. For example, changes in lists A, A and B give two
            // pushes.
            for (list in changedRecords.map { it.listId }.toSet()) {
                val listRecords = synced.filter { it.listId == list }
                val removed = removedRecords.filter { it.listId == list }
                sync.pushItems(list, listRecords, removed)
            }
            refresh()
        }
        val deleted = records.filter { !isSharedList(it.listId) }
        // Removals already pushed through sync are excluded, so each removal is handled only once.
        val removedUris = removed.filter { uri ->
            removedRecords.none { it.id == uri }
        }
        if (deleted.isEmpty() && removedUris.isEmpty()) return
        persist { repository.saveItemsMerged(deleted, removedUris) }
        val changedIds = deleted.map { it.id }.toSet() + removedUris
        // Entries are replaced by id, and removed ids are dropped from the list.
        itemState.value = itemState.value.filter { it.id !in changedIds } + deleted
        val edits = deleted.map {
            RecordRef(
                type = ListType.Item,
                uri = it.id,
                kind = "put",
                payload = LazyHolder.json.encodeToString(SyncedItem.serializer(), it.toSyncedItem()),
            )
        } + removedUris.map { syncService.recordRef(ListType.Item, it) }
        syncService.scheduleRetry(edits, 1500L)
    }
}
