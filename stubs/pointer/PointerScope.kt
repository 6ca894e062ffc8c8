// Stand-in for Jetpack Compose's AwaitPointerEventScope under the name pointer.PointerScope (with its handler's
// current event), plus PointerEvent (pointer.PointerEvents), PointerEventPass (pointer.PointerPass) and
// PointerInputScope.awaitPointerEventScope (pointer.GestureInput). The stand-in delivers no pointer events.
package pointer

class PointerEvents(val changes: List<PointerChange>)

enum class PointerPass { Initial, Main, Final }

interface PointerHandler {
    val currentEvent: PointerEvents
}

interface PointerScope {
    val handler: PointerHandler

    suspend fun awaitEvent(pass: PointerPass): PointerEvents
}

interface GestureInput {
    suspend fun <R> awaitScope(block: suspend PointerScope.() -> R): R
}
