package polling

import androidx.compose.runtime.snapshotFlow
import app.watch.state.ShopNotificationTask
import app.watch.state.WatchStateSupplier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import pm.zappy.list.watch.WatchSync

/**
 * The coroutine ListeApp launches at start: keeps the ongoing shopping notification (ShopNotificationTask kind 0)
 * in step with the list being shopped and the pending count (WatchStateSupplier kind 1).
 */
class WatchUpdatesTask(private val watcher: WatchSync, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            snapshotFlow(WatchStateSupplier(watcher, 1)).collect(ShopNotificationTask(0, watcher))
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
