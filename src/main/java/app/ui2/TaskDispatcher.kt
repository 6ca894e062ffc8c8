/*
 * Runs one suspend action chosen by kind, casting the untyped value to what that kind needs: kind
 * 0 applies a settings transform, kind 1 installs an update, and any other kind refreshes a
 * PdsClient session and returns its result.
 */
package app.ui2

import global.Globals as AppHolder
import app.i18n.tr as translate
import app.oauth.PdsClient
import pm.zappy.shared.app.AppUpdater as SettingsUpdater
import pm.zappy.list.core.Settings
import kotlin.coroutines.cancellation.CancellationException

class TaskDispatcher(
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = run()

    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        when {
            ((kind) == 0) -> {
                AppHolder.app.applySettings(value as (Settings) -> Settings)
            }
            ((kind) == 1) -> {
                try {
                    val updater: SettingsUpdater = value as SettingsUpdater
                    updater.installUpdate()
                } catch (e: CancellationException) {
                    // Rethrown so coroutine cancellation still propagates instead of being shown
                    // as a failed update.
                    throw e
                } catch (e: Exception) {
                    // Report the failure to the user instead of propagating it
                    AppHolder.app.showMessage(translate("settings.updateFailed", "error" to e.message), true)
                }
            }
            else -> return (value as PdsClient).refreshSession()
        }
        // Kinds 0 and 1 return Unit.
        return Unit
    }
}
