package app.sync

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.core.AccentColors
import i18n.Strings
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import pm.zappy.list.ListeApp
import pm.zappy.list.core.ListRec
import pm.zappy.list.core.Settings
import pm.zappy.list.sync.ListSync
import service.AccountService
import app.store.DatabaseOpener
import store.KeyStore

// Handles the account's session: restoring it at start-up, applying a stored accent colour,
// and syncing a single record.
class AccountSession(
    val app: ListeApp,
    val keyStore: KeyStore,
    val cacheStore: DatabaseOpener,
    val scope: CoroutineScope,
    val accountService: AccountService
) {
    var refreshJob: Job? = null
    var busy = false
    var listSync: ListSync? = null
    var syncJob: Job? = null
    var hasUndo = false
    val _loadingState = mutableStateOf<AuthState>(AuthState.Loading)
    val _errorState = mutableStateOf<String?>(null)
    val _activeFlag = mutableStateOf<String?>(null)
    val _conflictInfo = mutableStateOf<ConflictInfo?>(null)
    val _errorState2 = mutableStateOf<String?>(null)
    val _encryptionFlag = mutableStateOf(false)
    val _busyFlag = mutableStateOf(false)
    val _doneFlag = mutableStateOf<Boolean?>(false)
    val _joinedUrisState = mutableStateOf<List<ListeUri>?>(null)
    val _eventFlow = mutableStateListOf<UserEvent>()
    val _settingsFlow = mutableStateOf<Settings?>(null)
    val _accentColor = mutableStateOf<String?>(null)
    val mutex = Mutex()
    val dirtyFlow = mutableStateOf(0)
    val displayFlow = mutableStateOf<String?>(null)
    val database by lazy { cacheStore.open() }
    val seenJoinUpdates = HashSet<String>()

    /** Restores the stored session at start-up; does nothing once it has run. */
    suspend fun restoreSession() {
        // Concurrent callers queue on the lock; the next one then sees busy set and returns
        // without reloading anything.
        mutex.withLock {
            if (busy) return
            busy = true
            val settings = withIoContext { cacheStore.loadSettings() }
            _settingsFlow.value = settings
            val accent = withIoContext { cacheStore.readAccentColor() }
            // A stored colour failing the hex check is ignored and the accent stays null.
            if (accent != null && AccentColors.isHexColor(accent)) {
                _accentColor.value = accent
            }
            val handle = withIoContext { cacheStore.readHandle() }
            // Comparing with true turns a missing stored value into false.
            _encryptionFlag.value = withIoContext { cacheStore.readEncryptionEnabled() } == true
            _doneFlag.value = withIoContext { cacheStore.readDone() } == true
            displayFlow.value = withIoContext { cacheStore.readDisplayName() }
            val session = withIoContext { cacheStore.readSession() }
            // A stored session wins over handle and keys: login runs and nothing below it does.
            if (session != null) {
                login(session)
                return
            }
            if (isReady()) {
                reset()
                return
            }
            // A pending rekey with no way to finish it offline shows the rekey screen.
            if (handle != null && withIoContext { keyStore.readPendingRekey() } != null) {
                setHandle(handle)
                setScreen(
                    Listener(0, 0, 14, "prepare", Strings.get("passphrase.rekey.offline"), true)
                )
                _loadingState.value = AuthState.Rekey
                return
            }
            // The key store is read only when a handle exists.
            val credentials = if (handle == null) null else withIoContext { keyStore.loadKeys() }
            if (handle == null || credentials == null) {
                _loadingState.value = AuthState.SignedOut
                return
            }
            setHandle(handle)
            // Set before the suspending loads below, so both states are visible while those loads
            // run.
            _busyFlag.value = true
            setPassphraseLocked(true)
            setProfile(withIoContext { accountService.loadProfile() })
            refreshAccount()
            applyKeys(credentials)
        }
    }

    /** Stores a valid accent colour in lower case and optionally applies the remote state. */
    suspend fun updateHandle(handle: String, applyRemote: Boolean) {
        // Invalid input is dropped: nothing is saved and the current accent is kept.
        if (!AccentColors.isHexColor(handle)) return
        // Lower-casing makes mixed-case spellings of one colour store the same string.
        _accentColor.value = handle.lowercase()
        withIoContext { cacheStore.saveAccentColor(_accentColor.value) }
        if (applyRemote) applyRemoteState { reset() }
    }

    /** Syncs one list record, then refreshes and reloads in the background. */
    suspend fun syncRecord(rec: ListRec, s: String) {
        // With no listSync the sync is skipped, but refresh still runs.
        listSync?.sync(rec.id, s)
        refresh(true)
        // Launched on scope, so syncRecord returns without waiting for refreshAccount, and its
        // failure does not reach this caller.
        scope.launch { refreshAccount() }
    }
}
