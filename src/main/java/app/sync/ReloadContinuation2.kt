package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** What AppIconObserver launches on the model's scope when the app comes to the foreground: re-checks the PDS connection (not forced). */
class ReloadContinuation2(private val session: AccountSession, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = session.reloadStatus()
}

internal suspend fun AccountSession.reloadStatus() {
    // Passes false to refreshStatus; exceptions propagate to the caller.
    refreshStatus(false)
}
