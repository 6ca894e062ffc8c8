/*
 * Runs as a coroutine body that joins a shared list by invite, replaces the MainScreen.accounts
 * stack with a page for the joined record and posts a translated waiting message. The session's
 * joinErrorMessage turns failures into text, and the joining flag is cleared unless the coroutine
 * is cancelled.
 */
package app.ui2

import app.sync.AccountSession
import app.i18n.tr as get
import androidx.compose.runtime.MutableState
import pm.zappy.shared.share.InviteRef
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

class JoinShareWorker(private val repository: AccountSession, private val invite: InviteRef, private val errorState: MutableState<String?>, private val joiningState: MutableState<Boolean>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val record = repository.joinByInvite(invite)
            val qNode = MainScreen.accounts

            // Resetting before pushing leaves the joined list as the only page above home.
            qNode.reset()
            qNode.push(ListPage(record))

            // The waiting message is posted only after the join and the navigation have both
            // succeeded.
            repository.addMessage(get("share.joinWaiting"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = repository.joinErrorMessage(e)
        }
        joiningState.value = false
    }
}
