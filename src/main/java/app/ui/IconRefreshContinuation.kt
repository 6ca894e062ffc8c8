package app.ui

import global.Globals
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run when the app comes to the foreground (AppIconObserver.onStart): the unforced update check, at most one request
 * every 6 hours (AppUpdater.checkForUpdate); a newer version shows the update banner. A failed check is retried at
 * the next start; the button in the settings makes the forced check and reports failures.
 */
class IconRefreshContinuation(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            Globals.updater.checkForUpdate(false)
        } catch (e: Exception) {
            // No answer from the update server: the banner stays as it was.
        }
    }
}
