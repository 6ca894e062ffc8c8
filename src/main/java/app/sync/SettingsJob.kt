package app.sync

import app.i18n.StringResources
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pm.zappy.shared.app.AppUpdater
import theme.Accent

/**
 * The settings tasks the model launches for the settings screen. R8 had merged them, with library lambdas, into
 * app.rekey.SettingsUpdateTask (kinds 2, 3 and 5), which cannot be built; their bodies run here:
 * kind 2 applies the accent picked (StoreActionTask kind 10), kind 3 checks for an app update and says so
 * (StoreActionTask kind 9), kind 5 keeps a new order of the lists (StoreCallbackDispatcher's last kind).
 */
class SettingsJob(private val session: AccountSession, private val payload: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> session.updateHandle((payload as Accent).value, true)
            3 -> {
                // A failed start is not shown; a failing check is, as a sticky message. Only Exception is
                // caught, so Errors propagate.
                try {
                    // No update returned means the installed version is current. A non-null update
                    // produces nothing here.
                    if ((payload as AppUpdater).checkForUpdate(true) == null) {
                        session.showMessage(StringResources.format("settings.upToDate", Pair("version", "0.2.10")))
                    }
                } catch (e: Exception) {
                    session.showMessage(StringResources.format("settings.checkFailed", Pair("error", e.message)), true)
                }
            }
            else -> {
                // items is set before the state is written, so the new order is in place even if the write
                // suspends or fails.
                val ids = payload as List<String>
                session.items.value = ids
                session.transform { it.copy(lists = ids) }
            }
        }
    }
}
