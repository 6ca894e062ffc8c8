package main

import app.sync.AccountSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run when the main screen is created: restores the stored session (once; later runs return at once). */
class ActivityStartTask(
    private val app: AccountSession,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.restoreSession()
    }
}
