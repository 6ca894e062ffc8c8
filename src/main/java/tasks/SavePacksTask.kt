package tasks

import app.sync.AccountSession
import pm.zappy.list.core.PackSetting

/**
 * The pack screen's save (task kind 4 of the screen's tasks): stores the user's pack settings, which the
 * model then syncs.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SavePacksTask(app: AccountSession, settings: Map<String, PackSetting>, continuation: Any?, kind: Int): suspend () -> Unit = {
    app.setItems(settings)
}
