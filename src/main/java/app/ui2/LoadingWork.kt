package app.ui2

import androidx.compose.runtime.MutableState
import app.sync.AccountSession

/** Updates the handle from the value held in state. */
internal suspend fun updateHandleFromState(repository: AccountSession, state: MutableState<String>) {
    // persist = true is always passed; the value is taken from state at the moment of the call.
    repository.updateHandle(state.value, persist = true)
}

/** Refreshes status and clears loading. */
internal suspend fun refreshWithLoading(
    repository: AccountSession,
    loading: MutableState<Boolean>,
) {
    try {
        repository.refreshStatus(clearError = true)
    } finally {
        // Runs even if refreshStatus throws; the exception still reaches the caller.
        loading.value = false
    }
}
