package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** What AppIconObserver launches on the model's scope when the app comes to the foreground: syncs again (not forced). */
class ReconnectContinuation(private val session: AccountSession, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = session.reconnect()
}

internal suspend fun AccountSession.reconnect() {
    // Runs runSync with false; any exception propagates uncaught.
    runSync(false)
}
