/*
 * Polls an invite: combine calls acceptInvite every ten seconds until it gets a view with a
 * payload or an error is recorded, writing each result and the loading flag into Compose state. It
 * does nothing when it is disabled, has no invite, or already holds a status or error, so
 * launching it again after polling has finished does not start it over.
 */
package app.ui2

import app.sync.AccountSession
import app.sync2.InviteView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import pm.zappy.shared.share.InviteRef
import kotlin.coroutines.cancellation.CancellationException

class InviteStatusPoller(
    private val enabled: Boolean,
    private val invite: InviteRef?,
    private val repository: AccountSession,
    private val statusState: MutableState<InviteView?>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun combine(coroutineScope: CoroutineScope) {
        val ref = invite
        // The invite is copied into a local so that the null check smart-casts it for the loop.
        if (!enabled || ref == null || statusState.value != null || errorState.value != null) {
            return
        }
        loadingState.value = true
        while (true) {
            if (errorState.value == null) {
                try {
                    statusState.value = repository.acceptInvite(ref)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    errorState.value = repository.joinErrorMessage(e)
                }
            } else {
                return
            }
            // Loading is cleared after the first attempt and stays false through later rounds.
            loadingState.value = false
            if (statusState.value?.payload != null || errorState.value != null) {
                return
            }
            // Waits 10_000 ms between attempts, and the delay is also where cancellation can stop
            // the loop.
            delay(10_000)
        }
    }
}
