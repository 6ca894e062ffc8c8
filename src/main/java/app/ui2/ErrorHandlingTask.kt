package app.ui2

import androidx.compose.runtime.MutableState
import app.sync.AccountSession
import kotlin.coroutines.cancellation.CancellationException

/** Pushes changes and clears the text; a failure's message goes to error, and loading is cleared in the end. */
internal suspend fun ErrorHandlingTask(
    repository: AccountSession,
    text: MutableState<String>,
    error: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    try {
        try {
            repository.pushChanges()
            // Cleared only after pushChanges returns, so a failed push leaves the text in place.
            text.value = ""
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message
        }
    } finally {
        loading.value = false
    }
}
