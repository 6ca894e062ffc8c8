/*
 * Runs one session action chosen by an integer kind, callable directly or as a suspend lambda
 * whose scope argument is ignored.
 */
package app.sync

import app.persistent.BackStack
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DispatchStep(private val kind: Int, private val client: AccountSession, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run(): Any? {
        // Only kind 0 returns a value, the loaded lists; kind 5 signs out before notifying the
        // back stack, and any unlisted kind updates the handle.
        when (kind) {
            0 -> return client.loadLists()
            1 -> client.reset()
            2 -> client.signOut()
            3 -> client.runSync(true)
            4 -> client.resolveKey(null, true)
            5 -> {
                client.signOut()
                BackStack.main.onSignedOut()
            }
            else -> client.updateHandle("#ffc53d", true)
        }
        return Unit
    }
}
