package app.sync

import android.net.ConnectivityManager
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import connectivity.NetworkWatcher
import dialog.DialogRequest
import engine.RecordSync
import engine.RekeyAccessException
import engine.RekeyConflictException
import engine.Rekeyer
import i18n.tr
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import live.LiveSocket
import live.SocketState
import net.ServiceConfig
import passphrase.RekeyRequest
import platform.Platform
import pm.zappy.list.ListeApp
import pm.zappy.list.core.AppInfo
import pm.zappy.list.core.Kind
import pm.zappy.list.core.ListRec
import pm.zappy.list.core.Settings
import pm.zappy.list.core.WireFormat
import pm.zappy.list.sync.SyncClient
import pm.zappy.shared.lormerel.AtAuth
import pm.zappy.shared.lormerel.AtSession
import push.PushQueue
import remote.RemoteClient
import remote.RemoteSession
import secret.Passphrase
import secret.UnlockStatus
import store.KeyStore
import store.ListeDatabase
import support.LazyDefault

/** All state for one signed-in account. */
class AccountSession(val app: ListeApp, val db: ListeDatabase, val vault: KeyStore) {
    var lastRefreshAt: Long = 0L
    var refreshJob: Job? = null
    var remoteSession: RemoteSession? = null
    var remote: RemoteClient? = null
    var passphrase: Passphrase? = null
    var lastPushAt: Long = 0L
    var pushJob: Job? = null
    var snackSeq: Int = 0
    var linking: Boolean = false
    var atSession: AtSession? = null
    var syncClient: SyncClient? = null
    var socket: LiveSocket? = null
    var pendingListId: String? = null
    var socketJob: Job? = null
    var pendingItems: List<Any?>? = null
    var started: Boolean = false
    var dialog: DialogRequest? = null

    /**
     * The SupervisorJob keeps one failing child from cancelling the others in this scope.
     * Main.immediate runs launched work at once when the caller is already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val auth = AtAuth(vault, ServiceConfig(AppInfo.clientName, Platform.Android))
    val pushQueue = PushQueue(db, scope, SessionAction(this, 17))
    val recordSync = RecordSync(db.dao, scope, SessionAction(this, 18), Kind.Companion::fromWire, emptyList())

    val screen: MutableState<Screen> = mutableStateOf(Screen.Loading)
    val handle: MutableState<String?> = mutableStateOf(null)
    val displayName: MutableState<String?> = mutableStateOf(null)
    val avatar: MutableState<String?> = mutableStateOf(null)
    val did: MutableState<String?> = mutableStateOf(null)
    val pdsHost: MutableState<String?> = mutableStateOf(null)
    val busy: MutableState<Boolean> = mutableStateOf(false)
    val rekeyProgress: MutableState<RekeyProgress?> = mutableStateOf(null)
    val syncing: MutableState<Boolean> = mutableStateOf(false)
    val flushing: MutableState<Boolean> = mutableStateOf(false)
    val lists: MutableState<List<ListRec>> = mutableStateOf(emptyList())
    val items: MutableState<List<Any>> = mutableStateOf(emptyList())
    val expanded: MutableState<Set<String>> = mutableStateOf(emptySet())
    val members: MutableState<List<Any>> = mutableStateOf(emptyList())
    val sortedLists = derivedStateOf(SessionAction(this, 20))
    val openItems = derivedStateOf(SessionAction(this, 21))
    val checkedItems = derivedStateOf(SessionAction(this, 22))
    val checked: MutableState<Set<String>> = mutableStateOf(emptySet())
    val summary = derivedStateOf(SessionAction(this, 23))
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

    init {
        pushQueue.onSaved = SessionHandler(this, 0)
        pushQueue.onFailed = SessionAction(this, 24)
        pushQueue.onDrained = SessionAction(this, 25)
        recordSync.onChange = SessionHandler(this, 1)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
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
    val labelFormat = lazy(LazyDefault(2))
    val dateFormat = lazy(LazyDefault(3))
    val seenIds = HashSet<String>()
    val pushLock = Mutex()

    /** Shows a message; only the three most recent stay on screen. */
    fun showMessage(text: String, sticky: Boolean = false, action: Pair<String, () -> Unit>? = null) {
        val snack = Snack(++snackSeq, text, sticky, action)
        // The pre-increment gives each snack a new id starting at 1. takeLast(3) drops the oldest,
        // so a fourth message pushes out the first.
        snacks.value = (snacks.value + snack).takeLast(3)
        scope.launch(block = SnackExpiry(sticky, action, this, snack, null))
    }

    /**
     * This is false both for an unknown list id and for a known list without a remote.
     */
    fun hasRemote(listId: String): Boolean = listsById()[listId]?.remote != null

    suspend fun refreshAll() {
        // Lists are loaded first, then a push is scheduled 500 ms out, then every list is synced.
        loadLists(true)
        pushQueue.schedule(500L)
        syncAll(true)
    }

    suspend fun flushAndReload() {
        pushQueue.flush()
        flushing.value = false
        reload()
    }

    /** Re-encrypts the account under a new passphrase; conflicts and missing access go back to the prompt. */
    suspend fun changePassphrase(request: RekeyRequest, retry: Boolean) {
        // Without a remote client this returns without touching the screen or the progress.
        val client = remote ?: return
        // Live updates, the pending refresh and the push target are all stopped before the
        // re-encryption starts.
        stopLive()
        refreshJob?.cancel()
        pushQueue.target = null
        val state = request.state
        setRekeyProgress(RekeyProgress(state.done, state.total, 40, state.id, null, retry))
        screen.value = Screen.Rekey
        try {
            Rekeyer.rekey(
                client,
                request.state,
                request.current,
                request.next,
                rekeyCollections,
                RekeyStoreStep(this, request, null),
                RekeyUploadStep(client, request, this, null),
                RekeyLog(WireFormat.Default),
                RekeyFinishStep(this, null),
                SessionHandler(this, 2),
            )
            // On success, the key record is stored and the account unlocked before the progress is
            // cleared and the new passphrase is applied.
            onIo(SessionTask(this, 0))
            storeKeyRecord(request.state.keyRecord)
            unlock(false)
            setRekeyProgress(null)
            showMessage(tr("passphrase.rekey.done"))
            applyPassphrase(request.next)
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
                value?.copy(running = false, error = tr("passphrase.rekey.failed", "error" to errorText(e)))
            )
        }
    }

    companion object {
        /** Runs [block] on the IO dispatcher. */
        suspend fun <T> onIo(block: () -> T): T = withContext(Dispatchers.IO) { block() }
    }
}
