package app.ui2

import androidx.compose.runtime.MutableState
import app.sync.AccountSession
import app.sync.SyncRepository
import app.i18n.StringResources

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
                // The return value is ignored, so on this path only a thrown exception reports
                // failure.
                repository.unlockWithPassphrase(passphraseState.value)
            } else {
                when (repository.validateKey(passphraseState.value)) {
                    // Nothing is set here, so an earlier message stays in errorState.
                    SyncRepository.KeyResult.SUCCESS -> {}
                    SyncRepository.KeyResult.WRONG_PASSPHRASE -> errorState.value = StringResources.localized("passphrase.wrong")
                    SyncRepository.KeyResult.INCOMPATIBLE -> errorState.value = StringResources.localized("passphrase.updateApp")
                }
            }
        } catch (e: Exception) {
            // Exceptions from either path end up here; a null message clears errorState.
            errorState.value = e.message
        }
    } finally {
        loading.value = false
    }
}
