/*
 * Runs as a coroutine body that asks the account session for a share link to one list record for
 * an actor. It then publishes the link and its kind, or the exception message, into Compose state
 * and clears the loading flag.
 */
package app.ui2

import app.lormerel.Actor
import app.sync.AccountSession
import androidx.compose.runtime.MutableState
import pm.zappy.list.core.ListRec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

class CreateLinkWorker(private val repository: AccountSession, private val rec: ListRec, private val actor: Actor, private val linkState: MutableState<String?>, private val kindState: MutableState<String>, private val errorState: MutableState<String?>, private val loadingState: MutableState<Boolean>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            linkState.value = repository.createShareLink(rec, actor)
            // The kind is set only after createShareLink returns, so a failed call leaves the
            // earlier kind in place.
            kindState.value = "link"
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates, and in that case the loading flag below
            // is not cleared.
            throw e
        } catch (e: Exception) {
            errorState.value = e.message
        }
        loadingState.value = false
    }
}
