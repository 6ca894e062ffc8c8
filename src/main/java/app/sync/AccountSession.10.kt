package app.sync

import android.net.Uri
import app.lormerel.IdentityHolder
import app.packing.ZappyListConfig
import app.core.KeyMaterial
import app.core.SessionStatus
import app.i18n.StringResources
import app.oauth.PdsClient
import app.oauth.Session
import app.store.DatabaseOpener
import app.store.ListDatabase
import app.sync2.ListSynchronizer
import pm.zappy.list.sync.ListSync
import pm.zappy.shared.lormerel.LormerelClient
import pm.zappy.shared.lormerel.Profile
import pm.zappy.shared.lormerel.RemoteStore
import pm.zappy.shared.core.KeyRecord
import queue.AppScope
import vault.RekeyRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Excerpt of AccountSession: this part holds the sign-in, sign-out, reset,
// handle resolution and key-loading flow. Members it uses that are declared elsewhere:
//   fun addMessage(text: String, error: Boolean, pair: Pair<String, String>? = null)
//   suspend fun withIoContext(block: () -> Any?): Any?
//   fun isReady(): Boolean
//   fun isOnline(): Boolean
//   fun isSyncing(): Boolean
//   suspend fun startSession()
//   suspend fun logOut()
//   suspend fun refresh()
//   suspend fun loadIdentity(): IdentityHolder?
//   fun getStatus(): String
//   fun setHandle(handle: String?)
//   fun setProfile(profile: Profile?)
//   fun setKeyRecord(record: KeyRecord?)
//   fun setPassphraseLocked(locked: Boolean)
//   fun applyKeys(keys: KeyMaterial)
class AccountSession(
    private val keyStore: DatabaseOpener,
    private val repository: ListDatabase,
    private val scope: AppScope,
    private val lormerelClient: LormerelClient,
    private val repository2: ListSynchronizer,
) {
    private val loadingState = MutableStateFlow(AuthState.Loading)

    private val errorState = MutableStateFlow<String?>(null)

    private val busyFlag = MutableStateFlow(false)

    private val keyStore2 = MutableStateFlow<KeyRecord?>(null)

    private val accountState = MutableStateFlow(false)

    private val errorFlow = MutableStateFlow<String?>(null)

    private val activeFlag = MutableStateFlow(false)
    private val doneFlag = MutableStateFlow(false)

    private val joinedUrisState = MutableStateFlow<Set<String>?>(null)

    private val eventFlow = MutableStateFlow(0L)

    private val itemsByIdFlow = MutableStateFlow(0L)

    private val itemsByNameFlow = MutableStateFlow(0L)

    private val settingsFlow = MutableStateFlow(0L)

    private val changedFlow = MutableStateFlow(0L)

    private val busyFlow = MutableStateFlow(false)

    private val headerFlow = MutableStateFlow(0L)

    private val authState = MutableStateFlow(SessionStatus.Ok)

    private val dirtyFlow = MutableStateFlow(0L)

    private var session: Session? = null

    private var feedState: PdsClient? = null
    private var account: KeyMaterial? = null
    private var remoteStore: RemoteStore? = null
    private var refreshJob: Job? = null
    private var syncJob: Job? = null
    private var listSync: ListSync? = null

    suspend fun resolveHandle(handle: String): Uri? {
        // Clears any earlier error so only this lookup's failure is shown; a failure returns null.
        errorFlow.value = null
        return try {
            lormerelClient.resolve(handle)
        } catch (e: Exception) {
            errorFlow.value = ErrorText.message(e)
            null
        }
    }

    suspend fun login(ses: Session) {
        session = ses
        feedState = PdsClient(ses, ZappyListConfig.zappyKeys)
        setHandle(ses.session.handle)
        activeFlag.value = false
        // A cached handle that differs from the new sign-in means leftover state from another
        // account; it is logged out before the new session is stored.
        val cached = withIoContext(ShareStateSource(this, 0)) as String?
        if (cached != null && cached != ses.session.handle && !isReady()) logOut()
        withIoContext(StoreActionTask(this, 0, ses))
        setProfile(withIoContext(ShareStateSource(this, 19)) as Profile?)
        scope.launch { LoadProfile(ses, this@AccountSession) }
        refresh()
        // A pending RekeyRecord takes precedence over cached keys and the remote key; login ends
        // once it is launched.
        if (!isReady()) {
            (withIoContext(ShareStateSource(this, 26)) as RekeyRecord?)?.let {
                scope.launch { ApplyChange(this@AccountSession, it) }
                return
            }
        }
        if (!isReady()) {
            (withIoContext(Lambda(this, 3)) as KeyMaterial?)?.let {
                applyKeys(it)
                scope.launch { RefreshKeyRecord(this@AccountSession) }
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
            errorFlow.value = StringResources.format("app.pdsUnreachable", "error" to ErrorText.message(e))
        }
        // When the PDS cannot be reached, only a session that is not ready falls back to
        // SignedOut; a ready one shows the error and is reset.
        if (!isReady()) {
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
        if (keyId == getStatus()) runCatching { loadIdentity() }
        return withContext(Dispatchers.IO) { lookupKey(sync, keyId) }
    }

    suspend fun reset() {
        doneFlag.value = true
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
        // A ready session starts a session here instead of signing out.
        if (isReady()) {
            startSession()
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
        if (atp != null) atp.revoke() else lormerelClient.clear()
        logOut()
        session = null
        feedState = null
        setHandle(null)
        setProfile(null)
        loadingState.value = AuthState.SignedOut
    }

    suspend fun restoreSession2() {
        val pds = feedState
        // This path needs a PDS client, an active sync and no online state; otherwise it throws.
        if (pds == null || !isSyncing() || isOnline()) {
            throw Exception(StringResources.format("app.pdsNeeded"))
        }
        withIoContext(Lambda(this, 9))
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
}
