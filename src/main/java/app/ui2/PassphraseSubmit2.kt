/*
 * Either unlocks with the typed passphrase or checks it as a key, puts localized messages for the
 * Wrong and Update results into errorState, and resets loading afterwards.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.sync.AccountSession
import app.sync.KeyCheck
import app.i18n.StringResources
import kotlin.coroutines.cancellation.CancellationException

/** Submits passphrase or key and clears loading. */
internal suspend fun PassphraseSubmit2(
    usePassphrase: Boolean,
    repository: AccountSession,
    passphraseState: MutableState<String>,
    errorState: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    try {
        try {
            if (usePassphrase) {
                repository.unlockWithPassphrase(passphraseState.value)
            } else {
                // Ok leaves errorState untouched, so an earlier message stays.
                when (repository.validateKey(passphraseState.value)) {
                    KeyCheck.Ok -> {}
                    KeyCheck.Wrong -> errorState.value = StringResources.localized("passphrase.wrong")
                    KeyCheck.Update -> errorState.value = StringResources.localized("passphrase.updateApp")
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops, rather than its message being shown
            // as an error.
            throw e
        } catch (e: Exception) {
            // Other exceptions from either path end up here; a null message clears errorState.
            errorState.value = e.message
        }
    } finally {
        // Runs on success, failure and cancellation alike.
        loading.value = false
    }
}
