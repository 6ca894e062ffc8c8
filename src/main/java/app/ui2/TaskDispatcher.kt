package app.ui2

import global.Globals as AppHolder
import app.i18n.tr as translate
import app.oauth.PdsClient
import app.sync.SettingsUpdate
import app.sync.SyncTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pm.zappy.shared.app.SettingsUpdater

class TaskDispatcher(
    private val kind: Int,
    private val value: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        when {
            ((kind) == 0) -> {
                AppHolder.app.addMessage(value as suspend () -> Unit)
            }
            ((kind) == 1) -> {
                try {
                    val updater: SettingsUpdater = value as SettingsUpdate
                    updater.update()
                } catch (e: Exception) {
                    // Report the failure to the user instead of propagating it
                    AppHolder.app.showMessage(translate("settings.updateFailed", "error" to e.message), true)
                }
            }
            ((kind) == 2) -> {
                withContext(Dispatchers.IO, TextIoTask(value as String, null))
            }
            ((kind) == 3) -> (value as SyncTask).run()
            else -> return (value as PdsClient).refreshSession()
        }
        return Unit
    }
}
