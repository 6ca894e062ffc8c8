/*
 * Runs as a coroutine body that deletes one list record through the account session, puts any
 * failure's message into Compose error state and then clears the deleting flag.
 */
package app.ui2

import app.sync.AccountSession
import androidx.compose.runtime.MutableState
import pm.zappy.list.core.ListRec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

class DeleteRecordWorker(private val repository: AccountSession, private val rec: ListRec, private val errorState: MutableState<String?>, private val deletingState: MutableState<Boolean>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            repository.deleteRecord(rec)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = e.message
        }
        // Reached after success or an ordinary failure, but not after cancellation, which rethrows
        // before this line.
        deletingState.value = false
    }
}
