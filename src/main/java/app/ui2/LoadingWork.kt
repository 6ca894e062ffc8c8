package app.ui2

import androidx.compose.runtime.MutableState
import app.sync.AccountSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings screen's background work, launched on the model's scope: kind 0 stores the accent typed into
 * state (SyncAction kind 5), kind 1 re-checks the status while state is the loading flag (StoreActionTask kind 12).
 */
class LoadingWork(private val repository: AccountSession, private val state: MutableState<*>, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) updateHandleFromState(repository, state as MutableState<String>) else refreshWithLoading(repository, state as MutableState<Boolean>)
    }
}

/** Updates the handle from the value held in state. */
internal suspend fun updateHandleFromState(repository: AccountSession, state: MutableState<String>) {
    // applyRemote = true is always passed; the value is taken from state at the moment of the call.
    repository.updateHandle(state.value, applyRemote = true)
}

/** Refreshes status and clears loading. */
internal suspend fun refreshWithLoading(
    repository: AccountSession,
    loading: MutableState<Boolean>,
) {
    try {
        repository.refreshStatus(force = true)
    } finally {
        // Runs even if refreshStatus throws; the exception still reaches the caller.
        loading.value = false
    }
}
