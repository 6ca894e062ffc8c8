package app.sync

import app.lormerel.JetstreamClient
import app.lormerel.JetstreamCommit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pm.zappy.list.sync.ListSync

/**
 * Applies one Jetstream commit to a shared list and keeps the client's dids in step. Commits from
 * a replaced connection are ignored. Otherwise the commit goes to syncer. A non-null result
 * triggers refresh, a new fetch of the list and, if it changed, a reconnect unless the client is
 * stopped. SyncListContinuation2 wraps this call as a suspend lambda.
 */
internal suspend fun AccountSession.syncList(
    holder: J2.v_2,
    syncer: ListSync,
    request: JetstreamCommit,
    listId: String,
) {
    // Only react to commits of the connection that is still current.
    val current = holder.d as JetstreamClient?
        ?: throw UninitializedPropertyAccessException("lateinit property j has not been initialized")
    // Identity check: a newer startSyncLoop has already put a different client in connection.
    if (connection !== current) return
    val result = syncer.handle(request)
    // A null result means nothing to apply, so there is no refresh or reconnect.
    if (result == null) return
    refresh()
    val jet = holder.d as JetstreamClient?
        ?: throw UninitializedPropertyAccessException("lateinit property j has not been initialized")
    val list = syncer.fetchList(listId)
    synchronized(jet) {
        // Only an unequal list causes a reconnect; a stopped client just stores the new dids.
        if (list != jet.dids) {
            jet.dids = list
            if (!jet.stopped) {
                jet.disconnect()
                jet.connect()
            }
        }
    }
}

/** One live-feed [commit] for the list [key], synced in the session's scope (see [syncList]). */
class SyncListContinuation2(
    private val session: AccountSession,
    private val holder: J2.v_2,
    private val syncer: ListSync,
    private val commit: JetstreamCommit,
    private val key: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = session.syncList(holder, syncer, commit, key)
}
