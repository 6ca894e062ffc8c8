package app.sync

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.oauth.PdsClient
import app.oauth.Session
import app.cache.ListCache
import app.clock.Clock
import app.keys.KeyMaterial
import app.sync2.InviteView
import app.sync2.ListSynchronizer
import app.packing.ListType
import app.net.RepoHandle
import vault.RekeyRecord
import app.rekey2.SyncService
import app.store.ListDatabase
import app.store.SyncOutboxStore
import app.text.StringResources
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pm.zappy.list.ListeApp
import pm.zappy.list.sync.ListSync
import pm.zappy.list.sync.RecordSyncSink
import pm.zappy.list.work.SyncWorker
import pm.zappy.shared.lormerel.LormerelClient
import pm.zappy.shared.lormerel.RemoteStore
import pm.zappy.shared.core.KeyRecord
import pm.zappy.shared.share.InviteRef

class AccountSession(
    val app: ListeApp,
    val repository: ListDatabase,
    val scope: CoroutineScope,
    val lormerelClient: LormerelClient,
    val repository2: ListSynchronizer,
    val otherStore: SyncService,
    val clock2: Lazy<Clock>
) {
    // --- État exposé à l'UI ---
    val loadingState: MutableState<AuthState> = mutableStateOf(AuthState.Loading)
    val changedFlow: MutableState<Boolean> = mutableStateOf(false)

    var syncJob: Job? = null
    var refreshJob: Job? = null

    var authSession: Session? = null
    var pdsClient: PdsClient? = null
    var account: KeyMaterial? = null
    var session: RemoteStore? = null
    var listSync: ListSync? = null

    suspend fun resolveKey(
        record: KeyRecord?,
        fetchRemote: Boolean
    ) {
        cancelJobs()
        repository2.remoteStore = null
        account = null
        withIoContext { repository.resetSyncedAt() }
        // A failed remote lookup leaves the key unset.
        setKeyRecord(record ?: if (fetchRemote) runCatching { pdsClient?.loadKey() }.getOrNull() else null)
        loadingState.value = AuthState.NeedKey
    }

    fun displayName(did: String): String =
        profiles()[did]?.handle ?: did

    suspend fun acceptInvite(invite: InviteRef): InviteView {
        val synchro = listSync ?: throw Exception(StringResources.text("app.pdsNeeded"))
        try {
            ensurePds()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("App", "Identité non vérifiée", e)
        }
        val view = synchro.accept(invite)
        scope.launch { onInviteAccepted(view) }
        return view
    }

        fun applyKeys(keys: KeyMaterial) {
          account = keys
          val auth = authSession
          val status = getStatus()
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
                  syncItemsHook(0, this) ,
                  syncListsHook(this) ,
                  syncDeletesHook(this) ,
                  syncKeysHook(this, 1)))
            listSync = listSyncNew
            val service = otherStore
            service.onResult = RecordSyncSink(RepoHandle(auth, 20))
          } else {
            listSync = null
            otherStore.onResult = null
          }
          val client = pdsClient
          if (client != null) {
            val store = RemoteStore(
              client.repo,
              keys)
            if (isReady()) {
              repository2.remoteStore = null
              session = store
            } else {
              repository2.remoteStore = store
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
          syncJob = scope.launch { onSyncJob(this@AccountSession) }
          scope.launch { onSyncStart(this@AccountSession) }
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
          refreshJob = scope.launch { onRefreshJob(this@AccountSession) }
        }

    suspend fun startSession(
        record: RekeyRecord,
        message: String,
        verify: Boolean
    ) {
        withIoContext { repository.clear() }
        setScreen(null)
        val stored = withIoContext { repository.loadKeys() }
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
}
