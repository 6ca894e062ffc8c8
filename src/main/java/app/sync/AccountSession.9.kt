package app.sync

import F.g0_2
import J1.c_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.accounts.AccountEntry
import app.core.KeyMaterial
import app.i18n.getString
import app.model.RecordKind
import app.oauth.PdsClient
import app.records.RecordSync
import app.repo.ItemDatabase
import app.store.ListDatabase
import app.store.DatabaseOpener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import pm.zappy.list.core.Item
import pm.zappy.list.core.ListRec
import pm.zappy.list.core.ShareInfo
import pm.zappy.list.sync.ListSync
import pm.zappy.shared.lormerel.LormerelClient
import pm.zappy.shared.share.IdentitySync

class AccountSession {
    var pdsClient: PdsClient? = null
    var account: KeyMaterial? = null
    var refreshJob: Job? = null
    var retries: Int = 0
    var listSync: ListSync? = null
    var syncJob: Job? = null
    var recentAccounts: List<AccountEntry> = emptyList()
    var identityLoaded: Boolean = false
    var cacheStore: c_2? = null
    val repository: ListDatabase
    val itemDatabase: ItemDatabase
    val scope: CoroutineScope
    val lormerelClient: LormerelClient
    val recordSync: RecordSync
    val listsState: MutableState<List<ListRec>>
    val itemsState: MutableState<Map<String, List<Item>>>
    val sharesState: MutableState<Map<String, ShareInfo>>
    val profilesState: MutableState<Map<String, String>>
    val messageState: MutableState<String?>
    val errorState: MutableState<String?>
    val statusRefreshing: MutableState<Boolean>
    val syncingState: MutableState<Boolean>
    val onlineState: MutableState<Boolean>
    val readyState: MutableState<Boolean>
    val ordersState: MutableState<Map<String, List<String>>>
    val dirtyState: MutableState<Set<String>>
    val lists: State<List<ListRec>>
    val canSwitchAccounts: State<Boolean>
    val setupErrorState: MutableState<String?>
    val authErrorState: MutableState<String?>
    val pendingJoinState: MutableState<ListRec?>
    val pendingState: MutableState<Boolean>
    val statusFlow: MutableState<String>
    val editingListState: MutableState<String?>
    val activeShopState: MutableState<String?>
    val reloadMutex: Mutex
    val dialogState: MutableState<String?>
    val loadingState: MutableState<Boolean>
    val highlightIndex: g0_2
    val keyStore: Lazy<DatabaseOpener>
    val identityMutex: Mutex

    suspend fun openAccount(session: String) {
        // Without a client this returns silently and derives nothing.
        val client = pdsClient ?: return
        // Key derivation is CPU-bound, so it runs off the caller's dispatcher.
        val (record, material) = withContext(Dispatchers.Default) { deriveKeys(session) }
        // The key is saved to the client before the account is set and the keys are applied.
        client.saveKey(record)
        setKeyRecord(record)
        withIoContext { account = material }
        refreshStatus(false)
        applyKeys(material)
    }

    fun setStatusText(text: String) {
        statusFlow.value = text
    }

    suspend fun deleteItem(item: Item) {
        applyItemChanges(emptyList(), listOf(item.id))
        addMessage(
            getString("app.lineDeleted"),
            action = getString("common.undo") to { restoreItem(item) },
        )
    }

    fun setBusy(value: Boolean) {
        pendingState.value = value
    }

    suspend fun deleteList(rec: ListRec) {
        if (rec.shared != null) {
            // The owner deletes a shared list; anyone else leaves it.
            val owner = isOwner(rec)
            val sync = listSync
            if (owner) {
                sync?.deleteList(rec.id)
            } else {
                sync?.leaveList(rec.id)
            }
            updateSettings { it.withoutList(rec.id) }
            refresh(true)
            val message = if (owner) {
                getString("app.listDeleted")
            } else {
                getString("share.leftToast", "name" to rec.name)
            }
            addMessage(message)
            return
        }
        // The remaining order is taken from the current lists minus this id, before any deletion
        // runs.
        val remainingIds = lists.value.map { it.id }.filter { it != rec.id }
        // The list's items are removed before the list itself. An id with no entry removes no
        // items.
        val itemIds = (getItemsById()[rec.id] ?: emptyList()).map { it.id }
        applyItemChanges(emptyList(), itemIds)
        pushListChanges(emptyList(), listOf(rec.id))
        // An order exists only for some lists. It is deleted locally, then dropped from state,
        // then queued for sync.
        if (getOrders().containsKey(rec.id)) {
            withIoContext { repository.deleteOrder(rec.id) }
            ordersState.value = getOrders() - rec.id
            // The removed order record is synced after a short delay.
            recordSync.enqueue(listOf(recordSync.key(RecordKind.Order, rec.id)), 1500L)
        }
        updateSettings { it.withListOrder(remainingIds) }
        addMessage(getString("app.listDeleted"))
    }

    suspend fun refreshStatus(flag: Boolean) {
        statusRefreshing.value = flag
        withIoContext { saveStatusRefresh(flag) }
    }

    suspend fun signOut() {
        // Jobs stop first, then the session and stored account are cleared, so reload() runs with
        // no session.
        cancelJobs()
        recordSync.session = null
        withIoContext { clearAccount() }
        reload()
    }

    suspend fun shareList(rec: ListRec) {
        val sync = listSync ?: return
        // A list that is already shared is left as is.
        if (rec.shared != null) return
        val items = getItemsById()[rec.id] ?: emptyList()
        sync.share(rec, items)
        refresh(true)
        // Shares refresh in the background; this call does not wait for it.
        scope.launch { refreshShares() }
    }

    /**
     * Serialized by identityMutex, so only one reconcile runs at a time. When there is no session,
     * or the app is not ready or is syncing, the first stored account is returned unchanged.
     * first() throws if no accounts are stored.
     */
    suspend fun syncIdentity(): AccountEntry = identityMutex.withLock {
        val accounts = loadAccounts()
        val session = recordSync.session
        if (session == null || !isReady() || isSyncing()) {
            return@withLock accounts.first()
        }
        // Without an identity record in the session, the passphrase is locked and nothing is
        // reconciled.
        if (!session.has(RecordKind.Identity)) {
            setPassphraseLocked(true)
            return@withLock accounts.first()
        }
        val (current, changed) = IdentitySync.reconcile(
            { loadRemoteIdentity(session) },
            { entry -> session.publishIdentity(entry) },
            accounts.first(),
            System.currentTimeMillis(),
        )
        // This is set after any completed reconcile, even when nothing changed.
        identityLoaded = true
        if (changed) {
            // Keep the current account first, followed by up to three others.
            val others = accounts.filter { it.identity.id != current.identity.id }.take(3)
            recentAccounts = listOf(current) + others
            withIoContext { showAccounts(current, others) }
        }
        current
    }
}
