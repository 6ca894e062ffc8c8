package state

import app.sync.AccountSession
import app.sync.submitRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the join screen for a `/join#<code>` link: the code is kept in the database as the pending
 * join, so it survives a restart, and published for the screen.
 */
class JoinListTask(
    private val app: AccountSession,
    private val code: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.submitRequest(code)
        app.displayFlow.value = code
    }
}
