// Stand-in for Jetpack Compose's awaitEachGesture loop under the name gestures.GestureLoop(context, block, continuation):
// runs the gesture block, then waits until every pointer is up, while the caller's coroutine is active. The stand-in
// delivers no pointer events, so its scopes never run it.
package gestures

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive
import pointer.PointerPass
import pointer.PointerScope

@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun GestureLoop(context: CoroutineContext, block: Function2<*, *, *>, continuation: Any?): suspend PointerScope.() -> Unit = {
    while (context.isActive) {
        (block as suspend PointerScope.() -> Unit).invoke(this)
        var changes = handler.currentEvent.changes
        while (changes.any { it.pressed }) {
            changes = awaitEvent(PointerPass.Final).changes
        }
    }
}
