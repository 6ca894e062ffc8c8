// Stand-in for Jetpack Compose's detectDragGestures (androidx.compose.foundation.gestures): installs the drag
// handlers in the scope and waits until the gesture block is cancelled (the stand-in has no pointer events).
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (Any, Offset) -> Unit,
) {
    this.onDragStart = onDragStart
    this.onDragEnd = onDragEnd
    this.onDragCancel = onDragCancel
    this.onDrag = onDrag
    awaitCancellation()
}
