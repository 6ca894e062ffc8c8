package polling

import androidx.compose.runtime.snapshotFlow
import app.watch.state.WatchStateSupplier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import pm.zappy.list.watch.ListsState
import pm.zappy.list.watch.ShopState
import pm.zappy.list.watch.WatchSync

/**
 * The coroutine ListeApp launches at start: publishes the lists to the watch each time they change, once the
 * session has loaded (WatchStateSupplier kind 0 is null until then).
 */
class WatchSyncTask(private val watcher: WatchSync, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            snapshotFlow(WatchStateSupplier(watcher, 0)).filterNotNull().collect { state ->
                watcher.pushLists(state as Pair<ListsState, List<ShopState>>)
            }
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
