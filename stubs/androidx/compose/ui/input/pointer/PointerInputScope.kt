// Stand-in for Jetpack Compose's PointerInputScope (androidx.compose.ui.input.pointer): the receiver of a
// pointerInput block. The stand-in's scope only records the drag handlers detectDragGestures installs.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

open class PointerInputScope {
    var onDragStart: ((Offset) -> Unit)? = null
    var onDragEnd: (() -> Unit)? = null
    var onDragCancel: (() -> Unit)? = null
    var onDrag: ((Any, Offset) -> Unit)? = null
}
