package app.sync

import app.lormerel.ConnectionState
import app.lormerel.JetstreamClient
import app.lormerel.LambdaFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import net.Http
import pm.zappy.list.sync.ListSync

/**
 * Starts live syncing of one shared list. It reloads the list and fetches the dids used to build a
 * JetstreamClient for three collections, then connects it. After that it polls every 30 s. Commits
 * go to DisposableEffectTask and updates to StateTask, which share holder. Every stage stops once
 * the scope is inactive or currentListName no longer equals listId.
 */
internal suspend fun AccountSession.startSyncLoop(
    scope: CoroutineScope,
    syncer: ListSync,
    listId: String,
) {
    reloadSharedList(listId, syncer)
    val list = syncer.fetchList(listId)
    // The user may have switched lists during the fetch; give up before any client is created.
    if (currentListName != listId) return
    val holder = J2.v_2()
    val onCommit = DisposableEffectTask(this, holder, syncer, listId)
    val onUpdate = StateTask(this, 1, holder)
    val jet = JetstreamClient(
        listOf(
            "pm.zappy.list.sitem",
            "pm.zappy.list.share",
            "pm.zappy.list.identity",
        ),
        list,
        onCommit,
        onUpdate,
        LambdaFunction(0, Http.client),
    )
    // syncList reads the client from holder.d and throws if it is null, so this is set before
    // connect.
    holder.d = jet
    connection = jet
    // Locked on jet, as syncList does when it reconnects, so these steps never interleave with its
    // disconnect/connect.
    synchronized(jet) {
        jet.stopped = false
        jet.connect()
    }
    if (!scope.isActive || currentListName != listId) return
    // Every 30 s, reload the list while the stream is not open.
    while (true) {
        delay(30_000)
        if (connectionState2.value != ConnectionState.Open) {
            reloadSharedList(listId, syncer)
        }
        if (!scope.isActive || currentListName != listId) return
    }
}
