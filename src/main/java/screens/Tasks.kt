package screens

import kotlinx.coroutines.launch

/** Runs a task of a screen on the app model's scope, so it outlives the screen that started it. */
object Tasks {
    @JvmStatic
    fun launch(task: suspend () -> Unit) {
        global.Globals.app.scope.launch { task() }
    }
}
