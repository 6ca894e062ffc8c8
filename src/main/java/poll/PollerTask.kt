package poll

import app.protocol.WearDataRepository
import app.protocol.listenCapabilities
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine ListeApp launches once at start for the watch link: refreshes the connection, then follows the
 * watch's capability changes (listenCapabilities).
 */
class PollerTask(
    private val poller: WearDataRepository,
    private val scope: CoroutineScope,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(launched: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { listenCapabilities(poller, scope) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
