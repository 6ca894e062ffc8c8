/*
 * Installs drag-gesture detection on a pointer input scope, routing start, end, cancel and move to
 * callback objects that all share one PromptState.
 */
package app.ui2

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.drag.DragStartCallback
import pm.zappy.list.core.ListRec

class ListRefreshTask(
    private val source: PromptState,
    private val query: String,
    private val items: ArrayList<ListRec>,
    private val ratio: Float,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        // End and cancel use the same callback type and differ only in their int argument.
        scope.detectDragGestures(
            onDragStart = DragStartCallback(source, query, items, 1),
            onDragEnd = DragStopCallback(source, 0),
            onDragCancel = DragStopCallback(source, 1),
            onDrag = DragMoveCallback(source, ratio),
        )
    }
}
