package app.sync

import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import F.g0_2
import app.core.KdfParams
import app.core.KeyMaterial as MasterKey
import app.lormerel.IdentityHolder as AccountEntry
import app.cache.ListCache
import app.sync2.CurrentTimeSource as Clock
import app.core.AccentColors
import app.core.KeyMaterial
import app.core.LazyHolder
import app.core.Localizer
import app.core.PasswordStrength
import app.core.SessionStatus
import app.core.SessionStatus as AuthStatus
import app.core.LazyHolder.lazyValue as appJson
import app.i18n.StringResources
import app.i18n.StringResources as Strings
import app.i18n.tr
import app.i18n.tr as getString
import app.lormerel.Actor
import app.lormerel.ConnectionState
import app.lormerel.ConnectionState as SocketState
import app.lormerel.IdentityHolder
import app.lormerel.JetstreamClient
import app.lormerel.JetstreamClient as LiveSocket
import app.model.OrderContext
import app.oauth.IdentityResolver
import app.oauth.PdsClient
import app.oauth.PdsClient as RemoteClient
import app.oauth.Session
import app.oauth.Session as AtSession
import app.oauth.Session as PdsSession
import app.oauth.Session as RemoteSession
import app.packing.ListType
import app.packing.ListType as RecordKind
import app.packing.PackInfo
import app.packing.QuantityParser as ProductMatcher
import app.packing.QuantityParser
import app.packing.Quantity
import app.packing.RandomIds
import app.packing.Suggestion
import app.packing.Sum
import app.oauth.SyncStore
import app.packing.QuantityParser.findEntry as findProduct
import app.packing.QuantityParser.formatQuantity
import app.packing.QuantityParser.isWhole
import app.packing.QuantityParser.parseQuantity
import app.packing.QuantityParser.roundThousandth as roundQuantity
import app.packing.QuantityParser.VOLUME_FACTORS as volumeUnits
import app.packing.QuantityParser.WEIGHT_FACTORS as weightUnits
import app.rekey2.RecordRef as PendingWrite
import app.rekey2.RecordRef
import app.rekey2.RekeyManager as Rekeyer
import app.rekey2.SyncService
import app.state.MutableState2
import app.store.DatabaseOpener
import app.store.ListDatabase
import app.store.SyncOutboxStore
import app.sync2.InviteView
import app.sync2.ListSynchronizer
import app.sync2.ShareException
import connectivity.NetworkWatcher
import engine.RekeyAccessException
import engine.RekeyConflictException
import java.util.HashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.packing.ListKind
import app.packing.ListScopes
import app.packs.AuthConfig
import app.sync2.CurrentTimeSource
import net.Http
import vault.RekeyRecord as RekeyRequest
import app.oauth.SessionExpiredException
import app.oauth.XrpcException
import android.content.Context
import pm.zappy.list.core.Item
import pm.zappy.list.core.Keyring
import pm.zappy.list.core.ListRec
import pm.zappy.list.core.OrderStats
import pm.zappy.list.core.PackSetting
import pm.zappy.list.core.ProductStat
import pm.zappy.list.core.Run
import pm.zappy.list.core.Settings
import pm.zappy.list.core.ShareInfo
import pm.zappy.list.core.SharedState
import pm.zappy.list.core.SyncedItem
import pm.zappy.list.core.SyncedList
import pm.zappy.list.sync.ListSync
import pm.zappy.list.sync.RecordSyncSink
import pm.zappy.list.sync.ListSync as SyncClient
import pm.zappy.list.work.SyncWorker
import pm.zappy.shared.core.KeyRecord
import pm.zappy.shared.lormerel.LormerelClient
import pm.zappy.shared.lormerel.Profile
import pm.zappy.shared.lormerel.RemoteStore
import pm.zappy.shared.share.IdentityCrypto
import pm.zappy.shared.share.IdentityData
import app.oauth.IdentityRepository
import kotlinx.serialization.builtins.ListSerializer
import pm.zappy.shared.share.InviteRef
import pm.zappy.shared.share.ShareHelpers.inviteLink
import pm.zappy.shared.sync.RekeyState
import reactive.StateHolder
import app.core.SessionStatus as UnlockStatus
import app.repo.RepoClient as RepoHandle
import app.packing.RandomIds.generateRandomId as newId
import app.sync.Account as Snack
import pm.zappy.list.core.Settings as AppSettings
import java.text.DateFormat
import vault.RekeyRecord
import vault.RekeyRecord as RekeyJob

/** All state for one signed-in account. */
class AccountSession(val app: Context, val db: ListDatabase, val vault: DatabaseOpener) {
    var lastRefreshAt: Long = 0L
    var refreshJob: Job? = null
    var remoteSession: RemoteSession? = null
    internal var remote: RemoteClient?
        get() = feedState
        set(value) { feedState = value }
    var passphrase: String? = null
    var lastPushAt: Long = 0L
    var pushJob: Job? = null
    var snackSeq: Int = 0
    var linking: Boolean = false
    var atSession: AtSession? = null
    var syncClient: SyncClient? = null
    var socket: LiveSocket? = null
    var pendingListId: String? = null
    var socketJob: Job? = null
    var started: Boolean = false
    var dialog: Any? = null

    /**
     * The SupervisorJob keeps one failing child from cancelling the others in this scope.
     * Main.immediate runs launched work at once when the caller is already on the main thread.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val auth = LormerelClient(vault, AuthConfig(Http.clientHolder, ListScopes.repoFilter))
    val recordSync = ListSynchronizer(db, scope, ShareStateSource(this, 18))
    val pushQueue = recordSync

    // The pieces this class was split into took the database, the key store, the sync queue and the
    // sign-in client as constructor parameters under these names; they are the objects above.
    /** Couche de persistance. */
    @JvmField val repository: ListDatabase = db
    @JvmField val keyStore2: DatabaseOpener = vault
    val database: ListDatabase = db
    val itemDatabase: ListDatabase = db
    val databaseOpener: DatabaseOpener = vault
    val keyStore: DatabaseOpener = vault
    val cacheStore: DatabaseOpener = vault
    val synchronizer: ListSynchronizer = recordSync
    val repository2: ListSynchronizer = recordSync
    val syncService: SyncService = recordSync
    val otherStore: SyncService = recordSync
    @JvmField val lormerelClient: LormerelClient = auth
    private val appScope: CoroutineScope = scope

    // Constructor parameters of the pieces that no caller supplies yet.
    var clock2: Lazy<Clock> = lazyOf(CurrentTimeSource.INSTANCE)
    var accountService: Any? = null
    private val itemsByIdFlow = MutableState2<List<ListRec>>(emptyList())
    private val lastRunFlow: MutableState2<List<ListRec>> get() = linkState
    private val shareInfoState = MutableState2<Any?>(null)
    private val optionsState = MutableState2<Any?>(null)
    private val reconcileBlocked = MutableState2(false)
    private val flagsState = MutableState2<Any?>(null)
    private val orderStatsState = MutableState2<Any?>(null)
    private var dispatcher: Any? = null
    private var shared: Any? = null
    private var store: Any? = null
    private var strategy: Any? = null
    private var payoraClient: Any? = null

    /** The state that picks the screen, under the name the re-encryption sets (Rekey shows its progress). */
    val screen: MutableState<Screen> get() = loadingState
    val handle: MutableState<String?> = mutableStateOf(null)
    val displayName: MutableState<String?> = mutableStateOf(null)
    val avatar: MutableState<String?> = mutableStateOf(null)
    val did: MutableState<String?> = mutableStateOf(null)
    val pdsHost: MutableState<String?> = mutableStateOf(null)
    val rekeyProgress: MutableState<RekeyProgress?> = mutableStateOf(null)
    val syncing: MutableState<Boolean> = mutableStateOf(false)
    val flushing: MutableState<Boolean> = mutableStateOf(false)
    val lists: MutableState<List<ListRec>> = mutableStateOf(emptyList())
    val items: MutableState<List<Any>> = mutableStateOf(emptyList())
    val expanded: MutableState<Set<String>> = mutableStateOf(emptySet())
    val members: MutableState<List<Any>> = mutableStateOf(emptyList())
    @Suppress("UNCHECKED_CAST") val sortedLists = derivedStateOf(ShareStateSource(this, 20) as () -> List<ListRec>)
    @Suppress("UNCHECKED_CAST") val openItems = derivedStateOf(ShareStateSource(this, 21) as () -> Map<String, ListRec>)
    @Suppress("UNCHECKED_CAST") val checkedItems = derivedStateOf(ShareStateSource(this, 22) as () -> Map<String, List<Item>>)
    val checked: MutableState<Set<String>> = mutableStateOf(emptySet())
    @Suppress("UNCHECKED_CAST") val summary = derivedStateOf(ShareStateSource(this, 23) as () -> Map<String, PackInfo>)
    val settings: MutableState<Settings> = mutableStateOf(Settings())
    val accentColor: MutableState<String> = mutableStateOf("#ffc53d")
    val editing: MutableState<Boolean> = mutableStateOf(false)
    val searching: MutableState<Boolean> = mutableStateOf(false)
    val confirming: MutableState<Boolean> = mutableStateOf(false)
    val selectedTab: MutableIntState = mutableIntStateOf(0)
    val search: MutableState<String?> = mutableStateOf(null)
    val online: MutableState<Boolean> = mutableStateOf(true)
    val unlockStatus: MutableState<UnlockStatus> = mutableStateOf(UnlockStatus.Ok)
    val snacks: MutableState<List<Snack>> = mutableStateOf(emptyList())
    /** The message cards on screen, under the name the screen reads. */
    @JvmField val connectionState: MutableState<List<Snack>> = snacks

    /** Code of the `/join#<code>` link being joined; MainActivity sets it before the join task starts. */
    @JvmField
    val joinCode: MutableState<String?> = mutableStateOf(null)

    /** The user's pack sizes by product key, as the shared state holds them (refresh loads them into cartFlow). */
    @Suppress("UNCHECKED_CAST")
    /** The keyrings of the shared lists by list id (with their members and pending invites). */
    fun keyrings(): Map<String, Keyring> = inviteState.value

    fun packSettings(): Map<String, PackSetting> = cartFlow.value as Map<String, PackSetting>

    /** The pack screen's save: the user's pack sizes go into the shared state, which is pushed to the PDS. */
    suspend fun setItems(settings: Map<String, PackSetting>) {
        cartFlow.value = settings
        transform { it.copy(packs = settings) }
    }

    /** The product table that quantities are read against: the built-in packs with the user's own over them. */
    fun shareInfos(): Map<String, PackInfo> = summary.value

    /** The same product table, under the name the pack settings screen uses. */
    fun products(): Map<String, PackInfo> = shareInfos()

    init {
        // A finished push reports what is still waiting and its message, if any.
        @Suppress("UNCHECKED_CAST")
        recordSync.onResult = StoreCallbackDispatcher(this, 0) as (Int, String?) -> Unit
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // This seeds the flag from the current network before the callback is registered; the
        // callback keeps it up to date afterwards.
        online.value = connectivity.activeNetwork != null
        connectivity.registerDefaultNetworkCallback(NetworkWatcher(this, 1, connectivity))
    }

    val refreshLock = Mutex()
    val pendingDeletes: MutableState<Set<String>> = mutableStateOf(emptySet())
    val pendingAdds: MutableState<Set<String>> = mutableStateOf(emptySet())
    val openListId: MutableState<String?> = mutableStateOf(null)
    val socketState: MutableState<SocketState> = mutableStateOf(SocketState.Closed)
    val unreadCount: MutableIntState = mutableIntStateOf(0)
    val lastError: MutableState<String?> = mutableStateOf(null)
    val labelFormat = lazy { DateFormat.getDateInstance(DateFormat.MEDIUM, Localizer.currentLocale()) }
    val dateFormat = lazy { DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Localizer.currentLocale()) }
    val seenIds = HashSet<String>()
    val pushLock = Mutex()

    /** Shows a message; only the three most recent stay on screen. */
    fun showMessage(text: String, sticky: Boolean = false, action: Pair<String, () -> Unit>? = null) {
        val snack = Snack(++snackSeq, text, sticky, action)
        // The pre-increment gives each snack a new id starting at 1. takeLast(3) drops the oldest,
        // so a fourth message pushes out the first.
        snacks.value = (snacks.value + snack).takeLast(3)
        scope.launch { removeStaleEntries(sticky, null, snack) }
    }

    /**
     * This is false both for an unknown list id and for a known list without a remote.
     */
    fun hasRemote(listId: String): Boolean = itemsById[listId]?.shared != null

    suspend fun refreshAll() {
        // Lists are loaded first, then a push is scheduled 500 ms out, then every list is synced.
        refresh()
        pushQueue.schedule(500L)
        runSync(true)
    }

    suspend fun flushAndReload() {
        pushQueue.flush()
        flushing.value = false
        refresh()
    }

    /** Re-encrypts the account under a new passphrase; conflicts and missing access go back to the prompt. */
    suspend fun changePassphrase(request: RekeyRequest, retry: Boolean) {
        // Without a remote client this returns without touching the screen or the progress.
        val client = remote ?: return
        // Live updates, the pending refresh and the push target are all stopped before the
        // re-encryption starts.
        disconnect()
        refreshJob?.cancel()
        pushQueue.session = null
        val state = request.state
        setRekeyProgress(RekeyProgress(state.done, state.total, 40, state.phase, null, retry))
        screen.value = Screen.Rekey
        try {
            Rekeyer.rekey(
                client,
                request.state,
                request.oldKeys,
                request.newKeys,
                ErrorText.defaultKinds as List<RecordKind>,
                { s -> saveRekey(RekeyRequest(s, request.oldKeys, request.newKeys)) },
                { client.saveKey(request.state.record) },
                { keys, record -> KeyCheckJob(keys, record, null).j(Unit) as Boolean },
                { keys -> applyKeys(keys) },
                StoreCallbackDispatcher(this, 2) as (RekeyState, Boolean) -> Unit,
            )
            // On success, the key record is stored and the account unlocked before the progress is
            // cleared and the new passphrase is applied.
            onIo { keyStore2.putRekey(null) }
            setKeyRecord(request.state.record)
            setPassphraseLocked(false)
            setRekeyProgress(null)
            showMessage(tr("passphrase.rekey.done"))
            onIo { keyStore2.putKeys(request.newKeys, "keys") }
            applyKeys(request.newKeys)
        } catch (e: RekeyConflictException) {
            askRekey(request, tr("passphrase.rekey.conflict"), true)
        } catch (e: RekeyAccessException) {
            askRekey(request, tr("passphrase.rekey.needsAccess"), false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("App", "Changement de phrase secr\u00e8te", e)
            // If no progress is set, copy yields null and the progress stays cleared. Otherwise it
            // is kept, marked stopped and given the error text.
            val value = rekeyProgress.value
            setRekeyProgress(
                value?.copy(running = false, error = tr("passphrase.rekey.failed", "error" to ErrorText.errorMessage(e)))
            )
        }
    }

    // ─── Shared list being listened to, key check, settings, item changes ───
    // These are the states the other parts keep under their own names.
    private val keyRecordState: MutableState<KeyRecord?> get() = keyRecord
    private val pendingKeyState: MutableState<String?> = mutableStateOf(null)
    private val listNameState: MutableState<String> get() = accentColor
    private val statusState: MutableState<String?> get() = did
    private val itemsByIdState: State<Map<String, ListRec>> get() = openItems
    private val itemsByNameState: State<Map<String, List<Item>>> get() = checkedItems
    private val recordsState: MutableState<List<ListRec>> get() = linkState
    private val onlineState: MutableState<Boolean> get() = online

    /** Identifiant de la liste partagée écoutée (null = aucune). */
    var currentListName: String? = null

    @JvmField var connection: JetstreamClient? = null

    val listName: String
        get() = listNameState.value

    val itemsByName: Map<String, List<Item>>
        get() = itemsByNameState.value

    val status: String?
        get() = statusState.value

    val itemsById: Map<String, ListRec>
        get() = itemsByIdState.value

    val records: List<ListRec>
        get() = recordsState.value

    fun isOnline(): Boolean = onlineState.value

    /** Relit une liste partagée après un changement distant, si elle est toujours écoutée. */
    suspend fun reloadSharedList(listId: String, sync: ListSync) {
        // A callback can still arrive after selectList or disconnect switched lists, so a list
        // that is no longer listened to is skipped.
        if (currentListName != listId) return
        val connected = isOnline()
        try {
            if (!connected) return
            sync.pull(listId)
            refresh()
            // This runs in the session scope, not in socketJob, so cancelling the listener does
            // not stop it.
            scope.launch { fetchProfiles(emptyList()) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("App", "Liste partag\u00e9e non relue", e)
        }
    }

    /** Vérifie la clé saisie contre la fiche de clé connue. */
    suspend fun validateKey(key: String): KeyCheck {
        val record = keyRecordState.value ?: return KeyCheck.Wrong
        if (!record.`isComplete$shared_release`()) {
            // La fiche de clé est incomplète : une mise à jour est nécessaire.
            return KeyCheck.Update
        }
        val material = withContext(Dispatchers.Default) {
            ListKind.LISTE.unlock(key, record)
        } ?: return KeyCheck.Wrong
        withIoContext { keyStore2.putKeys(material, "keys") }
        val strong = withContext(Dispatchers.Default) {
            PasswordStrength.checkStrength(key).ok
        }
        withIoContext(ToggleAction(0, this, !strong))
        weakPassphrase.value = !strong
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
                client.disconnect()
            }
        }
        connection = null
        socketState.value = ConnectionState.Closed
        socketJob?.cancel(null)
        socketJob = null
    }

    /** Applique un changement de préférences et l'enregistre. */
    suspend fun applySettings(change: (Settings) -> Settings) {
        // The old value is kept to detect a language switch after the change.
        val previous = settings()
        settingsState.value = change(settings())
        withIoContext { repository.putValue("settings", Settings.`$serializer`.INSTANCE, settings()) }
        if (previous.language != settings().language) {
            Localizer.setLanguage(settings().language)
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
            // The list's live feed (Jetstream), with a reload every 30 s while it is not open.
            socketJob = scope.launch { startSyncLoop(this, client, id) }
        }
    }

    /** Enregistre des fiches modifiées et supprimées : les listes partagées passent par la synchro. */
    suspend fun applyItemChanges(records: List<Item>, removed: List<String>) {
        if (records.isEmpty() && removed.isEmpty()) return
        val synced = ArrayList<Item>()
        for (record in records) {
            if (isSharedList(record.list)) synced.add(record)
        }
        val removedRecords = ArrayList<Item>()
        // Removed ids are matched against the current items. Unknown ids and ids of non-shared
        // lists go the local path below.
        for (id in itemState.value) {
            if (id.id in removed && isSharedList(id.list)) {
                removedRecords.add(id)
            }
        }
        val sync = listSync
        if ((synced.isNotEmpty() || removedRecords.isNotEmpty()) && sync != null) {
            val changedRecords = synced + removedRecords
            // There is one push per list. For example, changes in lists A, A and B give two
            // pushes.
            for (list in changedRecords.map { it.list }.toSet()) {
                val listRecords = synced.filter { it.list == list }
                val removed = removedRecords.filter { it.list == list }
                sync.pushItems(list, listRecords, removed)
            }
            refresh()
        }
        val deleted = records.filter { !isSharedList(it.list) }
        // Removals already pushed through sync are excluded, so each removal is handled only once.
        val removedUris = removed.filter { uri ->
            removedRecords.none { it.id == uri }
        }
        if (deleted.isEmpty() && removedUris.isEmpty()) return
        withIoContext { repository.transaction { deleted.forEach { repository.putItem(it) }; removedUris.forEach { repository.deleteById("items", it) } } }
        val changedIds = deleted.map { it.id }.toSet() + removedUris
        // Entries are replaced by id, and removed ids are dropped from the list.
        itemState.value = itemState.value.filter { it.id !in changedIds } + deleted
        val edits = deleted.map {
            RecordRef(
                ListType.Item,
                it.id,
                "put",
                appJson.encodeToJsonElement(SyncedItem.serializer(), it.toSyncedItem()),
            )
        } + removedUris.map { SyncService.recordRef(ListType.Item, it) }
        syncService.push(edits, 1500L)
    }

    // ─── Lists, order statistics, sharing and invites ───
    var lastSyncAt: Long = 0L
    var syncJob: Job? = null
    @JvmField var session: Session? = null
    internal var pdsClient: PdsClient?
        get() = feedState
        set(value) { feedState = value }
    var keyMaterial: KeyMaterial? = null
    var lastReloadAt: Long = 0L
    var reloadJob: Job? = null
    var retryCount: Int = 0
    internal var remoteStore: RemoteStore? = null
    @JvmField var listSync: ListSync? = null
    var pollJob: Job? = null

    var pendingInvite: Any? by mutableStateOf(null)
    var statusText: Any? by mutableStateOf(null)
    var notice: String? by mutableStateOf(null)
    var syncError: Any? by mutableStateOf(null)
    var lastSynced: Any? by mutableStateOf(null)
    var allLists: List<ListRec>
        get() = linkState.value
        set(value) { linkState.value = value }
    var orderStats: Map<String, OrderStats>
        get() = dialogFlow.value
        set(value) { dialogFlow.value = value }
    var joinedListIds: List<String> by mutableStateOf(emptyList())
    var listStatus: Map<String, Any> by mutableStateOf(emptyMap())
    var itemCounts: Map<String, Any> by mutableStateOf(emptyMap())
    var selectedList: Any? by mutableStateOf(null)
    var searchQuery: Any? by mutableStateOf(null)
    var importState: Any? by mutableStateOf(null)
    var conflicts: Any? by mutableStateOf(null)
    val syncMutex = Mutex()
    var profiles: Map<String, Profile>
        get() = profilesByDid.value
        set(value) { profilesByDid.value = value }
    var themeMode: Any? by mutableStateOf(null)
    var reloadCount by mutableIntStateOf(0)
    var connectivity: Any? by mutableStateOf(null)

    suspend fun saveLists(lists: List<ListRec>, deletedIds: List<String>) {
        // Shared lists live in their owner's repository; only the rest is stored here.
        val localLists = lists.filter { it.shared == null }
        for (list in lists) {
            if (list.shared != null) {
                listSync?.updateList(list.id, list.name, list.kind)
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
        withIoContext { database.transaction { localLists.forEach { database.putList(it) }; deletedIds.forEach { database.deleteById("lists", it) } } }
        val changedIds = localLists.map { it.id }.toSet() + deletedIds
        // Saved lists replace their old entries and move to the end, and deleted ids drop out.
        allLists = records.filter { it.id !in changedIds } + localLists
        val puts = localLists.map { list ->
            val synced = SyncedList(list.name, list.kind, list.createdAt, list.updatedAt)
            PendingWrite(ListType.List, list.id, "put", appJson.encodeToJsonElement(SyncedList.serializer(), synced))
        }
        val deletes = deletedIds.map { SyncService.recordRef(ListType.List, it) }
        synchronizer.push(puts + deletes, 1500L)
    }

    suspend fun setOrderStats(listId: String, stats: OrderStats) {
        // The database is written before memory and the queue, so a failed transaction leaves both
        // unchanged.
        withIoContext { database.putOrder(listId, stats) }
        orderStats = orderStats + (listId to stats)
        val change = PendingWrite(ListType.Order, listId, "put", appJson.encodeToJsonElement(OrderStats.serializer(), stats))
        synchronizer.push(listOf(change), 1500L)
    }

    suspend fun shareList(list: ListRec, actor: Actor): String {
        val client = listSync ?: throw Exception(tr("app.pdsNeeded"))
        val actorProfile = Profile(actor.handle, actor.displayName, actor.avatar)
        // The invitee's profile is cached before the invite exists, so the name can be shown
        // immediately.
        profiles = profiles + (actor.did to actorProfile)
        val invite = client.createInvite(list.id, actor.did, actor.handle)
        runSync(true)
        // Shares refresh in the background so the link returns without waiting for it.
        scope.launch { refreshShares() }
        return inviteLink(invite)
    }

    fun isOwnShare(list: ListRec): Boolean {
        val share = list.shared
        return share != null && share.host == did.value
    }

    suspend fun joinInvite(ref: InviteRef): String {
        val client = listSync ?: throw Exception(tr("app.pdsNeeded"))
        val listId = client.acceptInvite(ref)
        // The pending invite is cleared only after acceptance succeeds, so a failed join leaves it
        // in place.
        pendingInvite = null
        // The join screen shows while displayFlow is set; the stored pending join is done with too.
        displayFlow.value = null
        withIoContext(SessionAction(this, 14))
        // Prevents a duplicate id when the same invite is accepted twice.
        if (!joinedListIds.contains(listId)) {
            joinedListIds = joinedListIds + listId
        }
        runSync(true)
        scope.launch { refreshShares() }
        return listId
    }

    fun joinErrorMessage(e: Exception): String {
        // Any error other than a share rejection is reported as a network problem.
        if (e !is ShareException) {
            return tr("share.joinNetwork", "error" to ErrorText.errorMessage(e))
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
        val record = if (skipFetch) known else client.loadKey()
        // A null record, whether passed in or fetched, skips both checks and falls through to the
        // local reset below.
        if (record != null) {
            // Key checks run on the Default dispatcher to keep this work off the calling thread.
            if (withContext(Dispatchers.Default) { KeyCheckJob(keys, record, null).j(Unit) as Boolean }) {
                return false
            }
            // The passphrase changed on another device but the record still opens here.
            if (withContext(Dispatchers.Default) { KeysCheckJob(keys, record, null).j(Unit) as Boolean }) {
                setKeyRecord(record)
                notice = tr("passphrase.changedElsewhere")
                return true
            }
        }
        // Reached when the record is missing or the local keys cannot open it, so local data is
        // discarded before the record is applied.
        withIoContext(SessionAction(this, 8))
        setKeyRecord(record)
        showMessage(tr("app.resetElsewhere"))
        return true
    }

    // ─── Summary, ordering, reload and profiles ───
    /** When the last sync pass ended (unforced passes wait 30 s after it). */
    var lastSyncTime = 0L
    // Loaded on first use, then kept for the rest of the session
    @JvmField var pendingItems: List<Item>? = null
    private val busyFlag = MutableState2<Boolean>(false)
    @JvmField val connectionState2 = MutableState2<ConnectionState?>(ConnectionState.Closed)
    private val linkState = MutableState2<List<ListRec>>(emptyList())
    @JvmField val itemState = MutableState2<List<Item>>(emptyList())
    private val dialogFlow = MutableState2<Map<String, OrderStats>>(emptyMap())
    @JvmField val joinedUrisState = MutableState2<List<String>>(emptyList())
    private val cartFlow = MutableState2<Map<String, Any?>>(emptyMap())
    @JvmField val headerFlow = MutableState2<Boolean>(false)
    private val conflictInfo = MutableState2<Any?>(null)
    @JvmField val errorState2 = MutableState2<String?>(null)
    // Keyrings keyed by list id
    private val inviteState = MutableState2<Map<String, Keyring>>(emptyMap())
    private val profilesByDid = MutableState2<Map<String, Profile>>(emptyMap())
    private val settingsFlow = MutableState2<AppSettings?>(null)

    // Splits a list into its included (ordered) and checked lines.
    fun buildSummary(list: ListRec): Pair<List<OrderLine>, List<OrderLine>> {
        val items = itemsByName[list.id] ?: emptyList()
        val stats = orderStats[list.id]
        val table = shareInfos()
        val lines = items.map { LineFactory.fromItem(it, table) }
        var included = lines.filter { !it.item.checked }
            .sortedWith(compareBy<OrderLine>({ it.name.lowercase() }, { it.name }))
        val checkedLines = lines.filter { it.item.checked }
            .sortedWith(compareBy<OrderLine> { it.name.lowercase() })
        if (list.isRecurring) {
            val key: (OrderLine) -> String = { it.key }
            val runs = stats?.runs.orEmpty()
            val keys = included.map(key)
            // before[a][b]: how often a was picked before b, older runs weighing 0.85 less each
            val before = HashMap<String, HashMap<String, Double>>()
            runs.sortedWith(compareByDescending<Run> { it.timestamp }).forEachIndexed { age, run ->
                val weight = 0.85.pow(age)
                for (i in run.sequence.indices) {
                    val after = before.getOrPut(run.sequence[i]) { HashMap() }
                    // Counts every later name in the same run, not only the next one: in run [a,
                    // b, c], a gains weight over both b and c.
                    for (j in i + 1 until run.sequence.size) {
                        after[run.sequence[j]] = (after[run.sequence[j]] ?: 0.0) + weight
                    }
                }
            }
            val allRunNames = runs.flatMap { it.sequence }.toSet()
            val distinctKeys = keys.distinct()
            // Share of pairwise history in which each name came first
            val precedence = HashMap<String, Double>()
            for (a in distinctKeys) {
                var score = 0.0
                for (b in distinctKeys) {
                    if (a != b) {
                        val ab = before[a]?.get(b) ?: 0.0
                        val ba = before[b]?.get(a) ?: 0.0
                        val total = ab + ba
                        // Pairs never seen together add nothing. With ab = 1.85 and ba = 0.85, a's
                        // score grows by about 0.685.
                        if (total > 0.0) {
                            score += ab / total
                        }
                    }
                }
                precedence[a] = score
            }
            // Position is each name's place in the alphabetical list, handed to the comparator
            // together with the scores.
            val position = distinctKeys.withIndex().associateBy({ it.value }, { it.index })
            val context = OrderContext(allRunNames, precedence, position)
            val rank = distinctKeys.sortedWith { x, y -> context.compare(x, y) }
                .withIndex()
                .associateBy({ it.value }, { it.index })
            // Sorting is stable on the original index, so lines with equal rank, including names
            // differing only in case, keep their alphabetical order.
            included = included.withIndex()
                .sortedWith(compareBy<IndexedValue<OrderLine>>({ rank[key(it.value)] }, { it.index }))
                .map { it.value }
        }
        return included to checkedLines
    }

    suspend fun loadLists(): List<Item> {
        // An empty result is cached as well, so a missing repository or empty store is never
        // reloaded.
        pendingItems?.let { return it }
        val loaded = withIoContext { repository.readTable("items", Item.`$serializer`.INSTANCE) as List<Item> }
        pendingItems = loaded
        return loaded
    }

    // Reloads the stored lists, items, stats, shared state and keyrings into the UI state.
    suspend fun refresh() {
        @Suppress("UNCHECKED_CAST") val manualLinks = withIoContext(ShareStateSource(this, 1)) as List<ListRec>
        @Suppress("UNCHECKED_CAST") val manualExclusions = withIoContext(ShareStateSource(this, 2)) as List<Item>
        @Suppress("UNCHECKED_CAST") val storedRuns = withIoContext(ShareStateSource(this, 3)) as Map<String, OrderStats>
        val sharedSync: SharedState? = withIoContext(ShareStateSource(this, 4)) as SharedState?
        linkState.value = manualLinks
        itemState.value = manualExclusions
        dialogFlow.value = storedRuns
        joinedUrisState.value = sharedSync?.lists.orEmpty()
        cartFlow.value = sharedSync?.packs.orEmpty()
        @Suppress("UNCHECKED_CAST") val keyringsData = withIoContext(ShareStateSource(this, 5)) as List<Keyring>
        inviteState.value = keyringsData.associateBy { it.list }
        // Runs in the background; refresh returns without waiting for profiles.
        scope.launch { fetchProfiles(emptyList()) }
        val sharedAccent = sharedSync?.accent
        // A missing or invalid shared accent leaves the current accent unchanged.
        if (sharedAccent != null && AccentColors.isHexColor(sharedAccent)) {
            // Only writes and saves when the lowercased value differs, so an unchanged accent
            // costs no store write.
            if (sharedAccent.lowercase() != accent.value) {
                accentColor.value = sharedAccent.lowercase()
                withIoContext(ShareStateSource(this, 6))
            }
        }
    }

    // Resolves profiles for every DID seen in shared lists, invites and item authors.
    suspend fun fetchProfiles(initialDids: List<String>) {
        // Profiles persisted earlier; seed them if none are in memory yet.
        if (profiles.isEmpty()) {
            @Suppress("UNCHECKED_CAST") (withIoContext(ShareStateSource(this, 28)) as Map<String, Profile>?)?.let { profilesByDid.value = it }
        }
        val dids = HashSet<String>(initialDids)
        for (rec in records) {
            for (member in rec.shared?.members.orEmpty()) {
                dids.add(member.did)
            }
        }
        for (keyring in inviteState.value.values) {
            for (invite in keyring.invites.orEmpty()) {
                dids.add(invite.did)
            }
        }
        // Only authors and checkers of items in shared lists need profiles.
        val sharedListIds = records.filter { it.shared != null }.map { it.id }.toSet()
        for (item in itemState.value) {
            if (item.list in sharedListIds) {
                item.addedBy?.let { dids.add(it) }
                item.checkedBy?.let { dids.add(it) }
            }
        }
        val toFetch = dids.filter { it !in seenIds }
        // Returning here, before marking the DIDs as seen, lets a later call retry them once
        // syncing is on.
        if (toFetch.isEmpty() || !isOnline()) return
        // Marked before fetching, so a DID whose lookup returns null is not asked for again in
        // this session.
        seenIds.addAll(toFetch)
        val found =
            toFetch.mapNotNull { did ->
                IdentityResolver.fetchProfile(did)?.let { did to it }
            }
        // Nothing to merge or save when every lookup failed.
        if (found.isEmpty()) return
        // Fetched profiles replace existing entries for the same DID.
        profilesByDid.value = profiles + found
        withIoContext { repository.putValue("profiles", L2.a_2.d(Profile.`$serializer`.INSTANCE), profilesByDid.value) }
    }

    // ─── Keys, invites and the start of a session ───
    // --- État exposé à l'UI ---
    val loadingState: MutableState<AuthState> = mutableStateOf(AuthState.Loading)
    @JvmField val changedFlow: MutableState<Boolean> = mutableStateOf(false)

    var authSession: Session?
        get() = session
        set(value) { session = value }
    var account: KeyMaterial?
        get() = keyMaterial
        set(value) { keyMaterial = value }

    suspend fun resolveKey(
        record: KeyRecord?,
        fetchRemote: Boolean
    ) {
        cancelJobs()
        repository2.session = null
        account = null
        withIoContext { repository.setRaw("pulledRev", null); repository.setRaw("pulledAt", null) }
        // A failed remote lookup leaves the key unset.
        setKeyRecord(record ?: if (fetchRemote) runCatching { pdsClient?.loadKey() }.getOrNull() else null)
        loadingState.value = AuthState.NeedKey
    }

    fun displayName(did: String): String =
        profiles()[did]?.handle ?: did

    suspend fun acceptInvite(invite: InviteRef): InviteView {
        val synchro = listSync ?: throw Exception(StringResources.text("app.pdsNeeded"))
        try {
            syncIdentity()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("App", "Identité non vérifiée", e)
        }
        val view = synchro.accept(invite)
        scope.launch { refresh(true) }
        return view
    }

        fun applyKeys(keys: KeyMaterial) {
          account = keys
          val auth = authSession
          val status = this.status
          if (auth != null && status != null) {
            val db = repository
            val outbox =
              SyncOutboxStore(
                db,
                1)
            val clock = clock2.value
            val listSyncNew = ListSync(
              ListCache(
                  status,
                  outbox,
                  clock,
                  { scope.launch { refresh() } },
                  { scope.launch { refresh() } },
                  { scope.launch { refresh() } },
                  StateTask2(this, 1)))
            listSync = listSyncNew
            listSyncNew.sink = RecordSyncSink(RepoHandle(auth, 20))
            @Suppress("UNCHECKED_CAST")
            listSyncNew.identities = { SessionAction(this, 2).invoke() as List<AccountEntry> }
          } else {
            listSync = null
          }
          val client = pdsClient
          if (client != null) {
            val store = RemoteStore(
              client.repo,
              keys)
            remoteStore = store
            if (isLocalOnly()) {
              repository2.session = null
            } else {
              repository2.session = store
            }
            val locked: Boolean
            if (!changedFlow.value) {
              val types = listOf(
                  ListType.List,
                  ListType.Item,
                  ListType.Order,
                  ListType.State,
                  ListType.Identity)
              locked = types.any { !store.hasScope(it) }
            } else {
              locked = true
            }
            setPassphraseLocked(locked)
          }
          loadingState.value = AuthState.Ready
          syncJob?.cancel()
          syncJob = scope.launch { PollWhileActive(this@AccountSession).poll(this) }
          scope.launch { runSync(true) }
          // Hourly background sync, only with a network connection.
          val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
          val workManager = WorkManager.getInstance(app)
          val request = PeriodicWorkRequest.Builder(SyncWorker::class.java, 1, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()
          workManager.enqueueUniquePeriodicWork("sync", ExistingPeriodicWorkPolicy.KEEP, request)
          refreshJob?.cancel()
          @Suppress("UNCHECKED_CAST")
          refreshJob = scope.launch(block = PeriodicRefreshContinuation(this, null) as suspend CoroutineScope.() -> Unit)
        }

    suspend fun startSession(
        record: RekeyRecord,
        message: String,
        verify: Boolean
    ) {
        withIoContext { keyStore2.putRekey(null) }
        setRekeyProgress(null)
        val stored = withIoContext { keyStore2.getKeys("keys") }
        applyKeys(stored ?: record.oldKeys)
        addMessage(message, true)
        if (!verify) {
            setPassphraseLocked(true)
        } else {
            runCatching {
                checkPassphraseChanged(null, false)
            }
        }
    }

    // ─── Public entry points ────────────────────────────────────────────────

    /** Add a line typed by the user. On a recurring list the product's order statistics
     *  are updated first, and an unchecked line with the same product key absorbs the new
     *  entry: quantities are summed when both units belong to the same unit table, share
     *  the same unit, or one side is a "pack" of a product with a known pack size. If no
     *  quantity was given on either side, the user is told the item is already there.
     *  Otherwise a new line is appended at the end of the list. */
    suspend fun addMember(list: ListRec, text: String): Item? {
        // Runs of whitespace collapse to one space. Blank input adds nothing and returns null.
        val clean = ErrorText.whitespace.replace(text, " ").trim()
        if (clean.isEmpty()) return null
        val now = System.currentTimeMillis()
        val lineItems = itemsByName[list.id].orEmpty()
        if (list.isRecurring) {
            val qty = parseQuantity(clean, shareInfos())
            val listId = list.id
            val stats = orderStats()[listId] ?: OrderStats()
            var st = stats
            if (qty.key.isNotEmpty()) {
                val ps = st.products[qty.key]
                st = st.copy(
                    products = st.products + (qty.key to ProductStat((ps?.count ?: 0) + 1, now, qty.name)),
                    updatedAt = now
                )
            }
            // Stats are saved even when the key is empty, in which case they are unchanged.
            saveOrderStats(listId, st)
            val target = lineItems
                .map { LineFactory.fromItem(it, shareInfos()) }
                .find { !it.item.checked && it.key == qty.key }
            if (target != null) {
                val table = shareInfos()
                val existing = target.qty
                val added = qty.quantity
                val merged: Sum? = if (existing != null || added != null) {
                    // A missing quantity counts as one of the other side.
                    val left = existing ?: Quantity(1.0)
                    val right = added ?: Quantity(1.0)
                    run merge@{
                        for (units in listOf(weightUnits, volumeUnits)) {
                            val leftFactor = left.unit?.let { units[it] }
                            val rightFactor = right.unit?.let { units[it] }
                            if (leftFactor != null && rightFactor != null) {
                                // total is expressed in the table's factor scale. For example,
                                // with factors 1000 and 1, amounts of 0.5 and 750 in those units
                                // give a total of 1250.
                                val total = rightFactor * right.amount + leftFactor * left.amount
                                val sorted = units.entries.sortedWith(compareByDescending { it.value })
                                // Largest unit in which the total has at most two decimals,
                                // else the last unit of the table.
                                var result: Quantity? = null
                                for ((unit, factor) in sorted) {
                                    // Skips units larger than the total, so a chosen count is at
                                    // least one. The negated form also skips a NaN total.
                                    if (!(total >= factor)) continue
                                    val count = total / factor
                                    // 100 × count being whole means the count has at most two
                                    // decimals. For example, 1250 / 1000 = 1.25 is accepted in the
                                    // larger unit.
                                    if (isWhole(roundQuantity(100 * count))) {
                                        result = Quantity(roundQuantity(count), unit)
                                        break
                                    }
                                }
                                if (result == null) {
                                    // The list is sorted by descending factor, so the last entry
                                    // is the smallest unit.
                                    val last = sorted.last()
                                    result = Quantity(roundQuantity(total / last.value), last.key)
                                }
                                return@merge Sum(result)
                            }
                        }
                        // Reached only when no unit table holds both units. Both units may be
                        // null. The existing line's label wins over the new one.
                        if (left.unit == right.unit) {
                            if (left.unit == null) {
                                return@merge Sum(Quantity(roundQuantity(left.amount + right.amount)))
                            }
                            return@merge Sum(
                                Quantity(
                                    roundQuantity(left.amount + right.amount),
                                    left.unit,
                                    left.word ?: right.word
                                )
                            )
                        }
                        val product = findProduct(qty.key, table)
                        if (product != null) {
                            val packs = product.sizes
                            // Only one side may be "pack" and the other must have no unit. The
                            // first pack size converts packs to pieces. For example, 2 packs of 6
                            // plus 3 gives 15 with no unit, and the amount is not rounded.
                            if (packs.isNotEmpty() && (left.unit == "pack" && right.unit == null
                                        || left.unit == null && right.unit == "pack")) {
                                val leftAmount = if (left.unit != null) left.amount * (packs[0] as Number).toDouble() else left.amount
                                val rightAmount = if (right.unit != null) right.amount * (packs[0] as Number).toDouble() else right.amount
                                return@merge Sum(Quantity(rightAmount + leftAmount))
                            }
                        }
                        // Units that no rule can combine yield null, so the entry is appended as a
                        // new line instead.
                        null
                    }
                } else {
                    // Neither side has a quantity. The check below then reports the item as
                    // already there and leaves it unchanged.
                    Sum(null)
                }
                if (merged != null) {
                    if (existing == null && added == null) {
                        showMessage(Strings.format("app.alreadyThere", "name" to target.name))
                        return target.item
                    }
                    val c = formatQuantity(merged.qty, target.name, Localizer.currentLanguage().code)
                    val joined = target.item.copy(text = c, updatedAt = now)
                    applyItemChanges(listOf(joined), emptyList())
                    showMessage(Strings.format("app.added", "line" to joined.text))
                    return joined
                }
            }
        }
        // The new line goes one position after the current maximum, or at 0.0 on an empty list.
        val pos = if (lineItems.isEmpty()) 0.0 else lineItems.maxOf { it.pos } + 1
        val item = Item(
            RandomIds.generateRandomId(), list.id, clean,
            false, null,
            pos, now, now,
            if (!isLocalOnly()) status else null,
            null,
        )
        applyItemChanges(listOf(item), emptyList())
        return item
    }

    /** Remove [userId] from the shared [list], reload and tell the user. */
    suspend fun removeMember(list: ListRec, userId: String) {
        // If listSync is null, nothing is removed, but the reload and the message still happen.
        listSync?.removeMember(list.id, userId)
        refresh(true)
        // Member loading is launched, not awaited, so the message appears before it finishes.
        scope.launch { fetchProfiles(emptyList()) }
        showMessage(Strings.format("share.removedMember", "name" to displayName(userId)))
    }

    /** Stop the stream, push the pending records, sync once more and drop the key record. */
    suspend fun pushChanges() {
        // Without an open stream, nothing is pushed or synced.
        val stream = connection ?: return
        stream.disconnect()
        @Suppress("UNCHECKED_CAST") val pending = withIoContext(SessionAction(this, 7)) as List<RecordRef>
        repository2.push(pending, PUSH_TIMEOUT_MS)
        listSync?.syncCollections()
        hasUndo = false
        setKeyRecord(null)
    }

    /** Bring the account connection up if it isn't yet, and run a sync pass. */
    suspend fun ensureReady() {
        // Only the Loading state triggers a restore. Any other state that isn't Ready returns
        // without syncing.
        if (session() == AuthState.Loading) restoreSession()
        if (session() != AuthState.Ready) return
        runSync(force = true)
    }

    /** Reload the local state; with [sync], a sync pass is started afterwards. */
    suspend fun refresh(sync: Boolean) {
        refresh()
        if (sync) {
            // Launched, not awaited, so refresh returns before the sync pass ends.
            scope.launch { runSync(force = false) }
        }
    }

    /** Apply [mutate] to the shared state, publish its list order and push it as the
     *  "self" state record. */
    suspend fun transform(mutate: (SharedState) -> SharedState) {
        val state = withIoContext(StoreActionTask(this, 2, mutate)) as SharedState
        val order = state.lists
        // A null order leaves the published list order as it was.
        if (order != null) {
            joinedUrisState.value = order
        }
        // The whole state is sent as one "put" record under the key "self".
        val records = listOf(
            RecordRef(RecordKind.State, "self", "put", appJson.encodeToJsonElement(SharedState.serializer(), state))
        )
        repository2.push(records, PUSH_TIMEOUT_MS)
    }

    // Handles the account's session: restoring it at start-up, applying a stored accent colour,
    // and syncing a single record.
    @JvmField var hasUndo = false
    val _loadingState = loadingState
    val _errorState = mutableStateOf<String?>(null)
    val _activeFlag = mutableStateOf<String?>(null)
    val _conflictInfo = mutableStateOf<Any?>(null)
    val _errorState2 = mutableStateOf<String?>(null)
    val _encryptionFlag = mutableStateOf(false)
    /** Whether the passphrase in use is weak (settings show advice); kept in kv "weakPassphrase". */
    @JvmField val weakPassphrase: MutableState<Boolean> = _encryptionFlag
    val _busyFlag = mutableStateOf(false)
    val localOnlyFlag = mutableStateOf(false)
    val _joinedUrisState = mutableStateOf<List<String>?>(null)
    val _eventFlow = mutableStateListOf<Any>()
    @Suppress("UNCHECKED_CAST") val _settingsFlow = settings as MutableState<Settings?>
    @Suppress("UNCHECKED_CAST") val _accentColor = accentColor as MutableState<String?>
    val mutex = Mutex()
    @JvmField val dirtyFlow = mutableStateOf<String?>(null)
    @JvmField val displayFlow = mutableStateOf<String?>(null)
    /** Whether the new-list sheet is open. */
    @JvmField val draftFlow = mutableStateOf(false)
    val seenJoinUpdates = HashSet<String>()

    /** Restores the stored session at start-up; does nothing once it has run. */
    suspend fun restoreSession() {
        // Concurrent callers queue on the lock; the next one then sees busy set and returns
        // without reloading anything.
        mutex.withLock {
            if (busy) return
            busy = true
            val settings = withIoContext(ShareStateSource(this, 7)) as Settings
            _settingsFlow.value = settings
            val accent = withIoContext(ShareStateSource(this, 8)) as String?
            // A stored colour failing the hex check is ignored and the accent stays null.
            if (accent != null && AccentColors.isHexColor(accent)) {
                _accentColor.value = accent
            }
            val handle = withIoContext(ShareStateSource(this, 9)) as String?
            // Comparing with true turns a missing stored value into false.
            _encryptionFlag.value = withIoContext(ShareStateSource(this, 10)) == true
            localOnlyFlag.value = withIoContext(ShareStateSource(this, 11)) == true
            displayFlow.value = withIoContext(ShareStateSource(this, 12)) as String?
            val session = withIoContext(ShareStateSource(this, 13)) as Session?
            // A stored session wins over handle and keys: login runs and nothing below it does.
            if (session != null) {
                login(session)
                return
            }
            if (isLocalOnly()) {
                reset()
                return
            }
            // A pending rekey with no way to finish it offline shows the rekey screen.
            if (handle != null && withIoContext { keyStore2.getRekey() } != null) {
                setHandle(handle)
                setRekeyProgress(
                    RekeyProgress(0, 0, 14, "prepare", Strings.get("passphrase.rekey.offline"), true)
                )
                _loadingState.value = AuthState.Rekey
                return
            }
            // The key store is read only when a handle exists.
            val credentials = if (handle == null) null else withIoContext { keyStore2.getKeys("keys") }
            if (handle == null || credentials == null) {
                _loadingState.value = AuthState.SignedOut
                return
            }
            setHandle(handle)
            // Set before the suspending loads below, so both states are visible while those loads
            // run.
            _busyFlag.value = true
            setPassphraseLocked(true)
            setProfile(withIoContext(ShareStateSource(this, 16)) as Profile?)
            refresh()
            applyKeys(credentials)
        }
    }

    /** Stores a valid accent colour in lower case and optionally applies the remote state. */
    suspend fun updateHandle(handle: String, applyRemote: Boolean) {
        // Invalid input is dropped: nothing is saved and the current accent is kept.
        if (!AccentColors.isHexColor(handle)) return
        // Lower-casing makes mixed-case spellings of one colour store the same string.
        _accentColor.value = handle.lowercase()
        withIoContext(ShareStateSource(this, 6))
        if (applyRemote) transform { it.copy(accent = accentColor.value) }
    }

    /** Syncs one list record, then refreshes and reloads in the background. */
    suspend fun syncRecord(rec: ListRec, s: String) {
        // With no listSync the sync is skipped, but refresh still runs.
        listSync?.sync(rec.id, s)
        refresh(true)
        // Launched on scope, so syncRecord returns without waiting for refreshAccount, and its
        // failure does not reach this caller.
        scope.launch { refresh() }
    }

    // ─── Items, passphrase change, status, lists ───

    /** When the PDS connection was last checked. */
    var lastStatusCheckAt = 0L

    var pdsSession: PdsSession?
        get() = session
        set(value) { session = value }

    /** The signed-in account's unlocked app key. */
    var appKey: MasterKey?
        get() = keyMaterial
        set(value) { keyMaterial = value }

    var pending: List<*>? = null

    var loaded = false

    var listener: Any? = null

    val feed: MutableState<Any?> = mutableStateOf(null)

    val profile: MutableState<Profile?> = mutableStateOf(null)

    val keyRecord: MutableState<KeyRecord?> = mutableStateOf(null)

    val toast: MutableState<Any?> = mutableStateOf(null)

    @JvmField val busyState: MutableState<Any?> = mutableStateOf(false)

    val listMeta: MutableState<Map<String, String>?> = mutableStateOf(null)

    val settingsState: MutableState<Settings> = settings

    val accent: MutableState<String> = accentColor

    /** Whether the account must sign in again (expired session, missing scope); the settings card reads it as changedFlow. */
    val passphraseLocked: MutableState<Boolean> = changedFlow

    val refreshing: MutableState<Any?> = mutableStateOf(null)

    val activeTab: MutableState<Any?> = mutableStateOf(null)

    val hasStoredKey: MutableState<Any?> = mutableStateOf(null)

    val authState: MutableState<AuthStatus?> = mutableStateOf(null)

    val conflict: MutableState<Any?> = mutableStateOf(null)

    val sessionMutex = Mutex()

    val changedLists: MutableState<Any?> = mutableStateOf(null)

    val errorMessage: MutableState<Any?> = mutableStateOf(null)

    val storeMutex = Mutex()

    /** Marks an item checked or unchecked and saves it. */
    suspend fun saveItem(item: Item, archivedList: Boolean) {
        val now = System.currentTimeMillis()
        // When archivedList is true the item becomes checked. Otherwise every check field is
        // cleared.
        val saved = if (archivedList) {
            // Who checked it is only recorded when not in local-only mode.
            val actor = if (!isLocalOnly()) status else null
            item.copy(
                checked = true,
                checkedAt = now,
                updatedAt = now,
                checkedBy = actor,
            )
        } else {
            item.copy(
                checked = false,
                checkedAt = null,
                updatedAt = now,
                checkedBy = null,
            )
        }
        // The change is saved as an update only, with no deletions.
        applyItemChanges(listOf(saved), emptyList())
    }

    fun setHandle(value: String?) {
        handle.value = value
        // login passes the account's did: status and currentUserId() read it from did.
        did.value = value
    }

    /**
     * Changes the passphrase by rewrapping with a fresh app key and starting a rekey.
     * Returns an error message, or null once the rekey has been started.
     */
    suspend fun changePassphrase(old: String, newPassphrase: String): String? {
        val pds = pdsClient ?: return tr("app.pdsNeeded")
        // No client, offline, needing sign-in and a missing key record all return the same
        // pdsNeeded message.
        if (!isOnline() || session == null) return tr("app.pdsNeeded")
        if (passphraseLocked.value) return tr("passphrase.rekey.needsAccess")
        val record = pds.loadKey() ?: return tr("app.pdsNeeded")
        // An incomplete key record is refused before any unwrapping.
        if (!record.`isComplete$shared_release`()) return tr("passphrase.updateApp")
        // Unwrapping and generating run on Dispatchers.Default, off the caller's dispatcher. A
        // null result from unwrap means the current passphrase was wrong.
        val oldKey = withContext(Dispatchers.Default) { ListKind.LISTE.unlock(old, record) }
            ?: return tr("passphrase.change.wrongCurrent")
        val (newRecord, newKey) = withContext(Dispatchers.Default) { ListKind.LISTE.createRecord(newPassphrase, KdfParams.DEFAULT, record).toPair() as Pair<KeyRecord, MasterKey> }
        val now = System.currentTimeMillis()
        // The new key record starts in the "prepare" step.
        val state = RekeyState("prepare", newRecord, 0, 0, now)
        val rekey = RekeyJob(state, oldKey, newKey)
        // The rekey is saved under the lock before it is launched. The function then returns null
        // without waiting for it to finish.
        storeMutex.withLock { saveRekey(rekey) }
        scope.launch { changePassphrase(rekey, false) }
        return null
    }

    fun setKeyRecord(record: KeyRecord?) { keyRecord.value = record }

    /** Keeps the re-keying in progress in the vault, so it can resume after a restart. */
    private suspend fun saveRekey(rekey: RekeyRecord) = withIoContext { keyStore2.putRekey(rekey) }

    /** Re-checks the PDS connection, at most once a minute unless [force] is set. */
    suspend fun refreshStatus(force: Boolean) {
        // The check is skipped unless the session is Ready, the device is online and the app is
        // used with an account.
        if (session() != AuthState.Ready || !isOnline() || isLocalOnly()) return
        val now = System.currentTimeMillis()
        if (!force && now - lastStatusCheckAt < 60_000L) return
        // The timestamp is stored before the request, so a failed check also waits out the
        // 60-second window unless forced.
        lastStatusCheckAt = now
        val pds = pdsClient
        if (session == null || pds == null) { authState.value = AuthStatus.SignedOut; return }
        authState.value = try {
            pds.refreshSession(); AuthStatus.Ok
        } catch (e: SessionExpiredException) {
            AuthStatus.SignedOut
        } catch (e: XrpcException) {
            val status = e.status
            val code = e.code
            // A status of 0 or 500 and above means the PDS could not be reached. Other 4xx errors
            // keep the session, unless the status is 401 or the code is in signedOutCodes. For
            // example, 400 with an unlisted code gives Ok, and 401 gives SignedOut.
            if (status != 0 && status < 500) {
                if (status != 401 && !AuthStatus.authErrorCodes.contains(code)) AuthStatus.Ok else AuthStatus.SignedOut
            } else {
                lastError.value = ErrorText.errorMessage(e); AuthStatus.Unreachable
            }
        } catch (e: Exception) { Log.w("App", "PDS", e); lastError.value = ErrorText.errorMessage(e); AuthStatus.Unreachable }
    }

    /** Set a list's kind and show a message; no-op if unchanged. */
    suspend fun setNowStatus(rec: ListRec, now: String) {
        // An unchanged kind writes nothing and shows no message.
        if (now == rec.kind) return
        val bumped = rec.copy(kind = now, updatedAt = System.currentTimeMillis())
        pushListChanges(listOf(bumped), emptyList())
        addMessage(if (now == "recurring") tr("app.nowRecurring") else tr("app.nowSimple"))
    }

    /** Deletes every checked item of the list and offers to undo it. */
    suspend fun clearCompleted(rec: ListRec) {
        // A list with no items gives an empty result. Nothing is deleted, but the message still
        // shows with n = 0.
        val checked = itemsByName[rec.id].orEmpty().filter { it.checked }
        val ids = checked.map { it.id }
        applyItemChanges(emptyList(), ids)
        addMessage(
            tr("app.cleared", "n" to checked.size),
            action = tr("common.undo") to { scope.launch { applyItemChanges(checked, emptyList()) } },
        )
    }

    fun setPassphraseLocked(value: Boolean) {
        passphraseLocked.value = value
    }

    /** Drops the signed-in session: stops syncing, cancels sync work and resets settings. */
    suspend fun logOut() {
        // Jobs and callbacks are cleared before disconnecting and before the key is dropped.
        cancelJobs()
        synchronizer.session = null
        disconnect()
        listSync = null
        // Both unique sync work names are cancelled.
        WorkManager.getInstance(app).cancelUniqueWork("sync")
        WorkManager.getInstance(app).cancelUniqueWork("sync-soon")
        appKey = null
        // The account's did, profile, pull marks and the stored keys go; the tables stay.
        withIoContext(SessionAction(this, 4))
        storeMutex.withLock { keyRecord.value = null }
        // These reset to the same defaults as the field initializers.
        accent.value = "#ffc53d"
        settingsState.value = Settings()
        refresh()
    }

    suspend fun setListMeta(map: LinkedHashMap<String, String>) {
        listMeta.value = map
    }

    /** Clears the shown error and refreshes in the background. */
    fun resetError() {
        errorMessage.value = null
        scope.launch { refresh() }
    }

    fun setProfile(profile: Profile?) { this.profile.value = profile }

    /** Creates an empty list of [kind] and appends it to the list order. */
    suspend fun createRecord(name: String, kind: String): ListRec {
        val now = System.currentTimeMillis()
        val rec = ListRec(
            newId(),
            ErrorText.whitespace.replace(name, " ").trim(),
            kind,
            now,
            now,
            null,
        )
        // The order is built from the records before the push, with the new id appended last.
        val order = records.map { it.id } + rec.id
        pushListChanges(listOf(rec), emptyList())
        transform { it.copy(lists = order) }
        return rec
    }

    fun setScreen(s: Screen) { screen.value = s }

    // ─── Accounts, deletions and identity ───
    var retries: Int = 0
    var recentAccounts: List<AccountEntry> = emptyList()
    var identityLoaded: Boolean = false
    val listsState: MutableState<List<ListRec>> = mutableStateOf(emptyList())
    val itemsState: MutableState<Map<String, List<Item>>> = mutableStateOf(emptyMap())
    val sharesState: MutableState<Map<String, ShareInfo>> = mutableStateOf(emptyMap())
    val profilesState: MutableState<Map<String, String>> = mutableStateOf(emptyMap())
    val messageState: MutableState<String?> = mutableStateOf(null)
    val errorState: MutableState<String?> = mutableStateOf(null)
    val statusRefreshing: MutableState<Boolean> = mutableStateOf(false)
    val ordersState: MutableState<Map<String, List<String>>> = mutableStateOf(emptyMap())
    val dirtyState: MutableState<Set<String>> = mutableStateOf(emptySet())
    lateinit var canSwitchAccounts: State<Boolean>
    val setupErrorState: MutableState<String?> = mutableStateOf(null)
    val authErrorState: MutableState<String?> = mutableStateOf(null)
    val pendingJoinState: MutableState<ListRec?> = mutableStateOf(null)
    @JvmField val pendingState: MutableState<Boolean> = mutableStateOf(false)
    val statusFlow: MutableState<String?> = mutableStateOf("")
    val editingListState: MutableState<String?> = mutableStateOf(null)
    val activeShopState: MutableState<String?> = mutableStateOf(null)
    val reloadMutex: Mutex = Mutex()
    lateinit var highlightIndex: g0_2
    val identityMutex: Mutex = Mutex()

    suspend fun openAccount(session: String) {
        // Without a client this returns silently and derives nothing.
        val client = pdsClient ?: return
        // Key derivation is CPU-bound, so it runs off the caller's dispatcher.
        val (record, material) = withContext(Dispatchers.Default) { ListKind.LISTE.createRecord(session, KdfParams.DEFAULT, null).toPair() as Pair<KeyRecord, KeyMaterial> }
        // The key is saved to the client before the account is set and the keys are applied.
        client.saveKey(record)
        setKeyRecord(record)
        withIoContext(SetKeysAction(this, material, 0))
        refreshStatus(false)
        applyKeys(material)
    }

    fun setStatusText(text: String?) {
        statusFlow.value = text
    }

    suspend fun deleteItem(item: Item) {
        applyItemChanges(emptyList(), listOf(item.id))
        addMessage(
            getString("app.lineDeleted"),
            action = getString("common.undo") to { scope.launch { SubmitItem(this@AccountSession, item).combine() } },
        )
    }

    fun setBusy(value: Boolean) {
        pendingState.value = value
    }

    suspend fun deleteList(rec: ListRec) {
        if (rec.shared != null) {
            // The owner deletes a shared list; anyone else leaves it.
            val owner = isOwnShare(rec)
            val sync = listSync
            if (owner) {
                sync?.deleteList(rec.id)
            } else {
                sync?.leaveList(rec.id)
            }
            transform { it.copy(lists = it.lists.orEmpty() - rec.id) }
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
        val remainingIds = records.map { it.id }.filter { it != rec.id }
        // The list's items are removed before the list itself. An id with no entry removes no
        // items.
        val itemIds = (itemsByName[rec.id] ?: emptyList()).map { it.id }
        applyItemChanges(emptyList(), itemIds)
        pushListChanges(emptyList(), listOf(rec.id))
        // An order exists only for some lists. It is deleted locally, then dropped from state,
        // then queued for sync.
        if (orderStats.containsKey(rec.id)) {
            withIoContext { repository.deleteById("orders", rec.id) }
            orderStats = orderStats - rec.id
            // The removed order record is synced after a short delay.
            recordSync.push(listOf(SyncService.recordRef(RecordKind.Order, rec.id)), 1500L)
        }
        transform { it.copy(lists = remainingIds) }
        addMessage(getString("app.listDeleted"))
    }

    suspend fun shareList(rec: ListRec) {
        val sync = listSync ?: return
        // A list that is already shared is left as is.
        if (rec.shared != null) return
        val items = itemsByName[rec.id] ?: emptyList()
        sync.share(rec, items)
        // the list moves: its private records go from the repository
        synchronizer.push(listOf(SyncService.recordRef(ListType.List, rec.id)) + items.map { SyncService.recordRef(ListType.Item, it.id) }, 1500L)
        refresh(true)
        // Shares refresh in the background; this call does not wait for it.
        scope.launch { refreshShares() }
    }

    /**
     * Serialized by identityMutex, so only one reconcile runs at a time. When there is no session,
     * in local mode or offline, the first stored account is returned unchanged.
     * first() throws if no accounts are stored.
     */
    suspend fun syncIdentity(): AccountEntry = identityMutex.withLock {
        @Suppress("UNCHECKED_CAST") val accounts = withIoContext(SessionAction(this, 2)) as List<AccountEntry>
        val session = recordSync.session
        if (session == null || isLocalOnly() || !isOnline()) {
            return@withLock accounts.first()
        }
        // Without an identity record in the session, the passphrase is locked and nothing is
        // reconciled.
        if (!session.hasScope(RecordKind.Identity)) {
            setPassphraseLocked(true)
            return@withLock accounts.first()
        }
        val (current, changed) = IdentityCrypto.resolveIdentity(
            FetchIdentityData(session as IdentityRepository, this@AccountSession),
            { entry -> SyncIdentity(session as IdentityRepository).sync(entry) },
            accounts.firstOrNull(),
            System.currentTimeMillis(),
        )
        // This is set after any completed reconcile, even when nothing changed.
        identityLoaded = true
        if (changed) {
            // Keep the current account first, followed by up to three others.
            val others = accounts.filter { it.data.publicKey != current.data.publicKey }.take(3)
            recentAccounts = listOf(current) + others
            withIoContext {
                keyStore2.putSecretText("identity", appJson.encodeToString(IdentityData.serializer(), current.data))
                keyStore2.putSecretText("identity.previous", appJson.encodeToString(ListSerializer(IdentityData.serializer()), others.map { it.data }))
            }
        }
        current
    }

    // ─── Sign-in, sign-out, reset, handle resolution and key loading ───
    private val accountState = MutableStateFlow(false)

    @JvmField val errorFlow = MutableStateFlow<String?>(null)

    internal val activeFlag = MutableStateFlow(false)
    @JvmField val eventFlow: State<List<ListRec>> = sortedLists

    private val itemsByNameFlow = MutableStateFlow(0L)

    @JvmField val busyFlow = MutableStateFlow(false)

    private var feedState: PdsClient? = null

    suspend fun resolveHandle(handle: String): Uri? {
        // Clears any earlier error so only this lookup's failure is shown; a failure returns null.
        errorFlow.value = null
        return try {
            lormerelClient.startLogin(handle)
        } catch (e: Exception) {
            errorFlow.value = ErrorText.errorMessage(e)
            null
        }
    }

    suspend fun login(ses: Session) {
        session = ses
        feedState = PdsClient(ses, ListScopes.collections as ArrayList<String>)
        setHandle(ses.session.did)
        activeFlag.value = false
        // A cached handle that differs from the new sign-in means leftover state from another
        // account; it is logged out before the new session is stored.
        val cached = withIoContext(ShareStateSource(this, 0)) as String?
        if (cached != null && cached != ses.session.did && !isLocalOnly()) logOut()
        withIoContext(StoreActionTask(this, 0, ses))
        setProfile(withIoContext(ShareStateSource(this, 19)) as Profile?)
        scope.launch { LoadProfile(ses, this@AccountSession).run() }
        refresh()
        // A pending RekeyRecord takes precedence over cached keys and the remote key; login ends
        // once it is launched.
        if (!isLocalOnly()) {
            (withIoContext(ShareStateSource(this, 26)) as RekeyRecord?)?.let {
                scope.launch { ApplyChange(this@AccountSession, it).run() }
                return
            }
        }
        if (!isLocalOnly()) {
            withIoContext { keyStore2.getKeys("keys") }?.let {
                applyKeys(it)
                scope.launch { RefreshKeyRecord(this@AccountSession).run() }
                return
            }
        }
        // A key record loaded from the PDS leaves the state at NeedKey, so the user still has to
        // supply the key.
        try {
            setKeyRecord(feedState!!.loadKey())
            loadingState.value = AuthState.NeedKey
            return
        } catch (e: Exception) {
            errorFlow.value = StringResources.format("app.pdsUnreachable", "error" to ErrorText.errorMessage(e))
        }
        // When the PDS cannot be reached, only a session that is not local-only falls back to
        // SignedOut; a local-only one shows the error and is reset.
        if (!isLocalOnly()) {
            loadingState.value = AuthState.SignedOut
            return
        }
        // Only reached after loadKey threw, so the catch above has already set errorFlow and the
        // non-null assertion holds.
        addMessage(errorFlow.value!!, error = true)
        reset()
    }

    suspend fun loadKey(keyId: String): IdentityHolder? {
        val sync = listSync ?: return null
        // Identity is reloaded only for the current status key, and a failed reload still lets the
        // lookup run.
        if (keyId == status) runCatching { syncIdentity() }
        return withContext(Dispatchers.IO) { ResolveAndSync(sync, keyId).run() }
    }

    suspend fun reset() {
        localOnlyFlag.value = true
        session = null
        feedState = null
        setHandle(null)
        setProfile(null)
        setKeyRecord(null)
        account = null
        remoteStore = null
        activeFlag.value = false
        setPassphraseLocked(false)
        authState.value = SessionStatus.Ok
        cancelJobs()
        repository2.session = null
        withIoContext(ShareStateSource(this, 27))
        refresh()
        // Reset ends in Ready rather than SignedOut.
        loadingState.value = AuthState.Ready
    }

    fun cancelJobs() {
        refreshJob?.cancel()
        refreshJob = null
        syncJob?.cancel()
    }

    suspend fun signOut() {
        // In local-only mode, signing out clears the stored flag and goes to the sign-in screen.
        if (isLocalOnly()) {
            withIoContext(SessionAction(this, 13))
            localOnlyFlag.value = false
            loadingState.value = AuthState.SignedOut
            return
        }
        // A failed refresh does not stop sign-out.
        try {
            repository2.refresh()
        } catch (e: Exception) {
            // ignored; sign-out continues
        }
        val atp = session
        // Without a session there is nothing to revoke, so the client is cleared instead.
        if (atp != null) atp.revoke() else lormerelClient.signOut()
        logOut()
        session = null
        feedState = null
        setHandle(null)
        setProfile(null)
        loadingState.value = AuthState.SignedOut
    }

    suspend fun restoreSession2() {
        val pds = feedState
        // This path needs a PDS client, a connection and a session that has not
        // expired (what the settings card's isOnline() test stands for); otherwise it throws.
        if (pds == null || !isOnline() || authState.value == AuthStatus.SignedOut) {
            throw Exception(StringResources.format("app.pdsNeeded"))
        }
        withIoContext(SessionAction(this, 9))
        repository2.session = null
        pds.syncCollections()
        session?.revoke()
        logOut()
        session = null
        feedState = null
        setHandle(null)
        setProfile(null)
        loadingState.value = AuthState.SignedOut
    }

    // ─── Reconcile, suggestions and shopping runs ───
    var stateHolder: StateHolder? = null

    /** What a removed or deleted shared list runs (the list page sets it; ShareToastHandler invokes it). */
    @JvmField var pendingAction: ((Any?) -> Any?)? = null

    /** Rejoue la session en attente auprès du synchroniseur, puis rafraîchit l'état. */
    suspend fun reconcile() {
        val sess = remoteStore ?: return
        // Returns without touching the busy flag when blocked, not syncing, or no session is
        // pending.
        if (reconcileBlocked.value || !isOnline()) return
        setBusy(true)
        try {
            synchronizer.syncOnce(true, true, sess as SyncStore?)
            // Handed over only after syncOnce succeeds, so a failed attempt keeps the store for a
            // later retry.
            synchronizer.session = sess
            withIoContext({
                val allLists = lastRunFlow.value
                allLists.forEach { rec ->
                    rec.takeIf { it.shared == null }?.let { repository.putList(it) }
                }

                // Sorted by id so items are written in a stable order.
                val allItems = itemState.value.sortedBy { it.id }
                allItems.forEach { shoppingList ->
                    repository.putItem(shoppingList)
                }
            })
            // Set only after the local writes completed.
            lastSyncAt = System.currentTimeMillis()
            refresh()
            synchronizer.syncLocked()
            setStatusText(null)
            addMessage(StringResources.text("toast.reconciled"))
        } catch (ce: CancellationException) {
            // Rethrown so cancellation propagates instead of being reported as a sync failure.
            throw ce
        } catch (e: Exception) {
            Log.w("App", "Réconciliation à poursuivre", e)
            setStatusText(
                StringResources.text("app.syncFailed", "error" to ErrorText.errorMessage(e)),
            )
        } finally {
            // Runs on every path, including cancellation, so the busy state never sticks.
            setBusy(false)
        }
    }

    fun suggest(
        rec: ListRec,
        query: String,
        limit: Int,
    ): List<Suggestion> {
        val stats = orderStats()[rec.id] ?: return emptyList()
        if (!rec.isRecurring) return emptyList()

        // produits déjà présents à ne pas suggérer
        val present =
            (itemsByName[rec.id] ?: emptyList())
                .filter { query.isEmpty() || !it.checked }
                .map {
                    ProductMatcher.parseQuantity(it.text, shareInfos()).key
                }
                .toSet()
        val now = System.currentTimeMillis()
        val q = ProductMatcher.normalizeName(query).trim().toString()
        val separators = Regex("[\\s'-]+")
        return stats.products.entries
            .asSequence()
            .filter { (key, p) ->
                key !in present &&
                    (stats.hidden[key] ?: -1L) < p.lastSeen &&
                    (
                        q.isEmpty() ||
                            ProductMatcher.normalizeName(p.name).split(separators).any { it.startsWith(q) } ||
                            key.startsWith(q)
                    )
            }
            .map { (key, p) ->
                // 86 400 000 ms = un jour
                val days = max(0.0, (now - p.lastSeen).toDouble()) / 86_400_000.0
                // Example: count 4 seen 30 days ago scores 2, and 1 at 60 days.
                Triple(
                    key,
                    p,
                    // score = fréquence * décroissance sur demi-vie de ~30 jours
                    p.count * 0.5.pow(days / 30.0),
                )
            }
            .sortedByDescending { it.third }
            .take(limit)
            .map { Suggestion(it.first, it.second.name) }
            .toList()
    }

    /** Enregistre les articles cochés d'une liste comme une course, puis les retire de la liste. */
    suspend fun recordShopping(rec: ListRec) {
        // Sorted by order, so the run lists products in list order; distinct keeps the first
        // occurrence.
        val checked = itemsByName[rec.id].orEmpty().filter { it.checked }.sortedBy { it.pos }
        if (checked.isEmpty()) return
        val now = System.currentTimeMillis()
        val stats = orderStats()[rec.id] ?: OrderStats()
        // clés normalisées distinctes des produits cochés
        val parsedRun =
            checked
                .map {
                    ProductMatcher.parseQuantity(it.text, shareInfos()).key
                }
                .filter(String::isNotEmpty)
                .distinct()
        val updated =
            if (parsedRun.isEmpty()) {
                // With no parsable names the stats are saved unchanged, but checked items are
                // still removed.
                stats
            } else {
                stats.copy(
                    runs = (listOf(Run(now, parsedRun)) + stats.runs).sortedByDescending { it.timestamp }.take(40),
                    updatedAt = now,
                )
            }
        saveOrderStats(rec.id, updated)
        // nettoyer les articles cochés
        applyItemChanges(emptyList(), checked.map { it.id })
        addMessage(
            StringResources.text("app.shoppingDone", "n" to checked.size),
        )
    }

    // ─── Sync pass ───
    var identityVerified: Boolean = false
    suspend fun runSync(force: Boolean) {
        if (synchronizer.session == null && remoteStore != null && !isLocalOnly()) {
            reconcile()
            return
        }
        val isOnline = session() == AuthState.Ready && !isLocalOnly() && isOnline() && remoteStore != null
        if (isOnline) {
            // Unforced runs are throttled to one per 30 s; last sync at 100_000 ms and now 120_000
            // ms gives 20_000 < 30_000, so it is skipped.
            if (!force && System.currentTimeMillis() - lastSyncTime < 30_000) return
            setBusy(true)
            try {
                session?.refreshTokens()
                val changed = synchronizer.syncOnce(force, false, remoteStore as SyncStore?)
                // Set only after syncOnce returns, so a failed sync does not start the throttle
                // window.
                lastSyncTime = System.currentTimeMillis()
                if (changed || !identityVerified) {
                    try {
                        // A failed identity check is only logged, and list sync still runs.
                        syncIdentity()
                        identityVerified = true
                    } catch (err: CancellationException) {
                        throw err
                    } catch (err: Exception) {
                        Log.w("App", "Identité non vérifiée", err)
                    }
                }
                val listsChanged = listSync?.sync(force) ?: false
                // the keyrings the shared-list engine queued for the account's repository go out with this sync
                if (listSync != null) pushQueue.flush()
                if (changed || listsChanged) {
                    refresh()
                }
                setStatusText(null)
            } catch (err: SessionExpiredException) {
                // An OAuth failure locks the passphrase and signs out instead of scheduling a
                // retry.
                setPassphraseLocked(true)
                setStatusText(StringResources.getString("app.sessionExpired"))
                authState.value = SessionStatus.SignedOut
            } catch (err: CancellationException) {
                throw err
            } catch (err: Exception) {
                Log.w("App", "Synchronisation impossible", err)
                setStatusText(StringResources.getString("app.syncFailed", "error" to ErrorText.errorMessage(err)))
                // The retry runs in its own coroutine after 3 s, so the busy flag is cleared
                // before it starts.
                scope.launch { delay(3000); runSync(true) }
            } finally {
                setBusy(false)
            }
        }
    }

    @JvmField
    var busy: Boolean = false

    // ─── Names the screens and tasks call these members by ───
    /** Where the account stands; it picks the screen. */
    fun session(): AuthState = loadingState.value

    fun settings(): Settings = settings.value

    fun profile(): Profile? = profile.value

    fun profiles(): Map<String, Profile> = profiles

    fun orderStats(): Map<String, OrderStats> = orderStats

    /** The user's own pack settings, as the shared state holds them. */
    fun syncedLists(): Map<String, PackSetting> = packSettings()

    fun isLocalOnly(): Boolean = localOnlyFlag.value

    fun isSignedIn(): Boolean = session != null

    fun hasPds(): Boolean = pdsClient != null

    fun isOffline(): Boolean = !isOnline()

    fun currentUserId(): String? = did.value

    fun isSharedList(listId: String): Boolean = itemsById[listId]?.shared != null

    /** How many records wait to be pushed to the repository, and the same count under the settings card's name. */
    @JvmField val position = mutableIntStateOf(0)
    @JvmField val refreshTick = position

    /** How many shared-list records wait to be written. */
    @JvmField val eventsChannelFlow = mutableIntStateOf(0)

    /** Saves the profile shown for the account. */
    suspend fun saveProfile() = withIoContext(StoreActionTask(this, 4, profile.value))

    /** The rekey progress, under the name the rekey screen reads. */
    @JvmField val rekeyState: MutableState<RekeyProgress?> = rekeyProgress

    fun setRekeyProgress(progress: RekeyProgress?) {
        rekeyProgress.value = progress
    }

    /** Shows [text]; an [error] stays longer. */
    fun addMessage(text: String, error: Boolean = false, action: Pair<String, () -> Unit>? = null) =
        showMessage(text, error, action)

    suspend fun pushListChanges(lists: List<ListRec>, deletedIds: List<String>) = saveLists(lists, deletedIds)

    suspend fun saveOrderStats(listId: String, stats: OrderStats) = setOrderStats(listId, stats)

    suspend fun refreshShares() = refresh()

    suspend fun checkPassphraseChanged(known: KeyRecord?, write: Boolean) = checkRemoteKey(known, write)

    suspend fun performRekey(rekey: RekeyRecord, publish: Boolean) = changePassphrase(rekey, publish)

    suspend fun joinByInvite(ref: InviteRef) = joinInvite(ref)

    suspend fun unlockWithPassphrase(passphrase: String) = openAccount(passphrase)

    suspend fun createShareLink(list: ListRec, actor: Actor) = shareList(list, actor)

    /** Turns a private list into a shared one. */
    suspend fun deleteRecord(rec: ListRec) = shareList(rec)

    /** Resumes a re-keying that was under way when the app stopped. */
    suspend fun startRekeyWait() {
        withIoContext { keyStore2.getRekey() }?.let { performRekey(it, true) }
    }

    /** Drops a pending or failed re-keying. */
    suspend fun resetRekeyState() {
        withIoContext { keyStore2.putRekey(null) }
        setRekeyProgress(null)
    }

    /** A re-keying that cannot go on: it stays on screen, stopped, with [message]. */
    private fun askRekey(request: RekeyRequest, message: String, retry: Boolean) {
        val state = request.state
        setRekeyProgress(RekeyProgress(state.done, state.total, 40, state.phase, message, retry, false))
    }

    companion object {
        /** Runs [block] on the IO dispatcher. */
        suspend fun <T> onIo(block: () -> T): T = withContext(Dispatchers.IO) { block() }

        /** Runs [block] on the IO dispatcher (the name the other parts use). */
        suspend fun <T> withIoContext(block: () -> T): T = withContext(Dispatchers.IO) { block() }

        /** Timeout in milliseconds for pushing records to the PDS. */
        private const val PUSH_TIMEOUT_MS = 1_500L
    }
}
