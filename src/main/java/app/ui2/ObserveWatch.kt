package app.ui2

import androidx.compose.runtime.MutableState
import global.Globals as SharedHelpers

/** Reads the watch's current value and stores it in target. */
internal suspend fun ObserveWatch(target: MutableState<Boolean>) {
    val watch = SharedHelpers.watch
    // target changes only after the lookup returns; if it throws, target keeps its old value.
    val b = watch.sender.hasCapableNodes()
    target.value = b
}
