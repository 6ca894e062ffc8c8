package app.sync

import account.AuthStatus
import account.MasterKey
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.work.WorkManager
import app.sync2.ListSynchronizer
import i18n.tr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.oauth.PdsClient
import pds.PdsSession
import pds.SessionExpiredException
import pds.XrpcException
import pm.zappy.list.ListeApp
import pm.zappy.list.core.Item
import pm.zappy.list.core.ListRec
import pm.zappy.list.core.Settings
import pm.zappy.list.sync.ListSync
import pm.zappy.shared.lormerel.LormerelClient
import pm.zappy.shared.lormerel.Profile
import pm.zappy.shared.core.KeyRecord
import pm.zappy.shared.sync.RekeyState
import rekey.RekeyJob
import app.rekey2.SyncService
import app.store.DatabaseOpener
import app.store.ListDatabase
import util.newId

class AccountSession(
    val app: ListeApp,
    val repository: ListDatabase,
    val keyStore: DatabaseOpener,
    val scope: CoroutineScope,
    val lormerelClient: LormerelClient,
    val synchronizer: ListSynchronizer,
    val syncService: SyncService,
) {

    /** When the PDS connection was last checked. */
    var lastSyncTime = 0L

    var pdsSession: PdsSession? = null

    var pdsClient: PdsClient? = null

    /** The signed-in account's unlocked app key. */
    var appKey: MasterKey? = null

    var syncJob: Job? = null

    var started = false

    var listSync: ListSync? = null

    var refreshJob: Job? = null

    var pending: List<*>? = null

    var loaded = false

    var listener: J1.c_2? = null

    val feed: MutableState<Any?> = mutableStateOf(null)

    val syncError: MutableState<Any?> = mutableStateOf(null)

    val handle: MutableState<String?> = mutableStateOf(null)

    val profile: MutableState<Profile?> = mutableStateOf(null)

    val keyRecord: MutableState<KeyRecord?> = mutableStateOf(null)

    val toast: MutableState<Any?> = mutableStateOf(null)

    val busyState: MutableState<Any?> = mutableStateOf(null)

    val screen: MutableState<Screen?> = mutableStateOf(null)

    val dialog: MutableState<Any?> = mutableStateOf(null)

    val inviteState: MutableState<Any?> = mutableStateOf(null)

    val selectedList: MutableState<Any?> = mutableStateOf(null)

    lateinit var records: State<List<ListRec>>

    lateinit var items: State<Any?>

    val listMeta: MutableState<Map<String, String>?> = mutableStateOf(null)

    val settingsState: MutableState<Settings> = mutableStateOf(Settings())

    val accent: MutableState<String> = mutableStateOf("#ffc53d")

    /** Whether a passphrase rekey still needs access before it can run. */
    val passphraseLocked: MutableState<Boolean> = mutableStateOf(false)

    val refreshing: MutableState<Any?> = mutableStateOf(null)

    val activeTab: MutableState<Any?> = mutableStateOf(null)

    val hasStoredKey: MutableState<Any?> = mutableStateOf(null)

    val authState: MutableState<AuthStatus?> = mutableStateOf(null)

    val conflict: MutableState<Any?> = mutableStateOf(null)

    val sessionMutex = Mutex()

    val changedLists: MutableState<Any?> = mutableStateOf(null)

    val errorMessage: MutableState<Any?> = mutableStateOf(null)

    val seenIds = HashSet<String>()

    val storeMutex = Mutex()

    /** Marks an item checked or unchecked and saves it. */
    suspend fun saveItem(item: Item, archivedList: Boolean) {
        val now = System.currentTimeMillis()
        // When archivedList is true the item becomes checked. Otherwise every check field is
        // cleared.
        val saved = if (archivedList) {
            // Who checked it is only recorded when not busy.
            val actor = if (!busy()) status() else null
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

    /** Signs out of the PDS (or clears the client when there is no session), then reloads the lists. */
    suspend fun signOut() {
        val session = pdsSession
        if (session != null) {
            session.signOut()
        } else {
            lormerelClient.clear()
        }
        runLocked { profile.value = null }
        reloadLists()
    }

    fun setHandle(value: String) {
        handle.value = value
    }

    /**
     * Changes the passphrase by rewrapping with a fresh app key and starting a rekey.
     * Returns an error message, or null once the rekey has been started.
     */
    suspend fun changePassphrase(old: String, newPassphrase: String): String? {
        val pds = pdsClient ?: return tr("app.pdsNeeded")
        // No client, offline, needing sign-in and a missing key record all return the same
        // pdsNeeded message.
        if (!online() || needsSignIn()) return tr("app.pdsNeeded")
        if (passphraseLocked.value) return tr("passphrase.rekey.needsAccess")
        val record = pds.loadKey() ?: return tr("app.pdsNeeded")
        // An incomplete key record is refused before any unwrapping.
        if (!record.isComplete()) return tr("passphrase.updateApp")
        // Unwrapping and generating run on Dispatchers.Default, off the caller's dispatcher. A
        // null result from unwrap means the current passphrase was wrong.
        val oldKey = withContext(Dispatchers.Default) { MasterKey.unwrap(old, record) }
            ?: return tr("passphrase.change.wrongCurrent")
        val (newRecord, newKey) = withContext(Dispatchers.Default) { MasterKey.generate(newPassphrase, record) }
        val now = System.currentTimeMillis()
        // The new key record starts in the "prepare" step.
        val state = RekeyState("prepare", newRecord, 0, 0, now)
        val rekey = RekeyJob(state, oldKey, newKey)
        // The rekey is saved under the lock before it is launched. The function then returns null
        // without waiting for it to finish.
        runLocked { saveRekey(rekey) }
        scope.launch { runRekey(rekey) }
        return null
    }

    fun setKeyRecord(record: KeyRecord) { keyRecord.value = record }

    /** Re-checks the PDS connection, at most once a minute unless [force] is set. */
    suspend fun refreshStatus(force: Boolean) {
        // The check is skipped unless the session is Ready, the device is online and nothing is
        // busy.
        if (session() != AuthState.Ready || !online() || busy()) return
        val now = System.currentTimeMillis()
        if (!force && now - lastSyncTime < 60_000L) return
        // The timestamp is stored before the request, so a failed check also waits out the
        // 60-second window unless forced.
        lastSyncTime = now
        val pds = pdsClient
        if (needsSignIn() || pds == null) { authState.value = AuthStatus.SignedOut; return }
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
                if (status != 401 && !AuthStatus.signedOutCodes.contains(code)) AuthStatus.Ok else AuthStatus.SignedOut
            } else {
                AuthStatus.Unreachable
            }
        } catch (e: Exception) { Log.w("App", "PDS", e); AuthStatus.Unreachable }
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
        val checked = getItemsByName()[rec.id].orEmpty().filter { it.checked }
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
    suspend fun restoreSession() {
        // Jobs and callbacks are cleared before disconnecting and before the key is dropped.
        cancelJobs()
        synchronizer.callback = null
        syncService.callback = null
        disconnect()
        listSync = null
        // Both unique sync work names are cancelled.
        WorkManager.getInstance(app).cancelUniqueWork("sync")
        WorkManager.getInstance(app).cancelUniqueWork("sync-soon")
        appKey = null
        runLocked { keyRecord.value = null }
        // These reset to the same defaults as the field initializers.
        accent.value = "#ffc53d"
        settingsState.value = Settings()
        refresh()
    }

    suspend fun setListMeta(map: LinkedHashMap<String, String>) {
        listMeta.value = map
        updateMeta { it.copy(listColors = map) }
    }

    /** Clears the shown error and refreshes in the background. */
    fun resetError() {
        errorMessage.value = null
        scope.launch { refresh() }
    }

    fun setProfile(profile: Profile) { this.profile.value = profile }

    /** Creates an empty list of [kind] and appends it to the list order. */
    suspend fun createRecord(name: String, kind: String): ListRec {
        val now = System.currentTimeMillis()
        val rec = ListRec(
            newId(),
            WHITESPACE.replace(name, " ").trim(),
            kind,
            now,
            now,
            null,
        )
        // The order is built from the records before the push, with the new id appended last.
        val order = records.value.map { it.id } + rec.id
        pushListChanges(listOf(rec), emptyList())
        updateMeta { it.copy(listOrder = order) }
        return rec
    }

    fun setScreen(s: Screen) { screen.value = s }

}
