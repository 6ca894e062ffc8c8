package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.rekey.RekeyStep
import app.sync.AccountSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The forgotten-passphrase reset (ForgotPassphraseAction kind 0): the encrypted data is erased (the erase
 * step, RekeyStep mode 1), so the screen goes on with creating a new passphrase; the typed passphrase and its
 * confirmation are cleared and the screen is no longer busy, whatever happened.
 */
class RekeyState(
    private val model: AccountSession,
    private val passphrase: MutableState<String>,
    private val confirm: MutableState<String>,
    private val busy: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val error = mutableStateOf<String?>(null)
            val step: Any = RekeyStep(model, error, busy, null, 1)
            @Suppress("UNCHECKED_CAST")
            U2.w_2.u(scope, null, null, step as Function2<Any?, Any?, Any?>, 3).join()
        } finally {
            passphrase.value = ""
            confirm.value = ""
            busy.value = false
        }
    }
}
