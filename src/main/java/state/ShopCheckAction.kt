package state

import android.content.BroadcastReceiver
import global.Globals
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import pm.zappy.list.watch.WatchCommand

/**
 * What ShopActionReceiver launches for the notification's "Check <item>" action: applies a check command for the
 * item, as the watch's would, then finishes the broadcast.
 */
class ShopCheckAction(
    private val listId: String,
    private val itemId: String,
    private val pendingResult: BroadcastReceiver.PendingResult,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            try {
                Globals.watch.applyCommand(WatchCommand(listId, itemId))
            } finally {
                pendingResult.finish()
            }
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
