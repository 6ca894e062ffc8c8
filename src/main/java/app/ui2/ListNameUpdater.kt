package app.ui2

import app.sync.AccountSession
import androidx.compose.runtime.MutableState

class ListNameUpdater(private val repository: AccountSession, private val nameField: MutableState<String?>, private val descriptionField: MutableState<String?>, private val errorState: MutableState<String?>, private val busyState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        try {
            // The returned value becomes the error, so a null result clears any earlier error.
            errorState.value = repository.changePassphrase(nameField.value, descriptionField.value)
        } catch (e: Exception) {
            errorState.value = e.message
        } finally {
            // Finally also covers cancellation and non-Exception throwables.
            busyState.value = false
        }
    }
}
