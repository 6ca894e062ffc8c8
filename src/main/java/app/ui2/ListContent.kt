@file:JvmName("ListContentKt")

package app.ui2

import global.Globals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs one of the list page's tasks (add, rename, check, delete, move, the list menu's actions) on the
 * app model's scope, so a task goes on after the page that started it is left. A task is a suspend block,
 * with the scope (`suspend CoroutineScope.() -> Unit`, e.g. ListRecWorker) or without (`suspend () -> Any?`,
 * e.g. ItemMoveContinuation).
 */
@Suppress("UNCHECKED_CAST")
fun launch(task: Any) {
    Globals.app.scope.launch {
        if (task is Function2<*, *, *>) (task as suspend CoroutineScope.() -> Unit)(this) else (task as suspend () -> Any?)()
    }
}

/** The list page's name for [launch] where the task changes the list (add or rename). */
fun dispatch(task: Any) = launch(task)
