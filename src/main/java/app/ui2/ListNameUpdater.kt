/*
 * Runs as a coroutine body that passes the two field values to the session's changePassphrase and
 * stores the string it returns as the error state. A thrown exception puts its message there
 * instead.
 */
package app.ui2

import app.sync.AccountSession
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

class ListNameUpdater(private val repository: AccountSession, private val nameField: MutableState<String>, private val descriptionField: MutableState<String>, private val errorState: MutableState<String?>, private val busyState: MutableState<Boolean>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null result clears any earlier error, so null means success here.
            errorState.value = repository.changePassphrase(nameField.value, descriptionField.value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = e.message
        } finally {
            // The finally block clears busy on every exit, including cancellation.
            busyState.value = false
        }
    }
}
