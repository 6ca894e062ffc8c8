// The restart blocks of BaseEncoder's selection-handle, popup, dialog and box composables: each calls its
// composable again with the arguments it was first called with.
package selection

import androidx.compose.runtime.Composer
import app.packs.BaseEncoder
import composable.ComposableBlock
import runtime.ComposeContext
import text.TextDirection
import ui.Placement
import ui.UiModifier
import window.DialogSettings

/**
 * Sets bit 0 of the changed flags before handing them on, so 6 becomes 7 and 7 stays 7. Each
 * restart below passes its stored flags through here.
 */
private fun again(changed: Int): Int = F.d_2.U(changed or 1)

/** kind 0: handlePopup(offsetProvider, alignment, content); kind 1: dialog(onDismissRequest, properties, content). */
class GroupRestart(
    private val first: Any?,
    private val second: Any?,
    private val content: ComposableBlock,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) {
        // Kind 0 takes the popup branch and every other kind takes the dialog branch. In each
        // branch, first and second are cast to that branch's types, so a holder built for one kind
        // but read as the other fails the cast.
        if (kind == 0) {
            BaseEncoder.handlePopup(first as OffsetProvider, second as Placement, content, composer as ComposeContext, again(changed))
        } else {
            BaseEncoder.dialog(first as Function0<*>, second as DialogSettings, content, composer as ComposeContext, again(changed))
        }
    }
}

/**
 * Holds every argument of selectionHandle, so a restart repeats the call with the same offset
 * provider, handle side, direction, crossing, touch size and modifier.
 */
class SelectionHandleRestart(
    private val offsetProvider: OffsetProvider,
    private val isStartHandle: Boolean,
    private val direction: TextDirection,
    private val handlesCrossed: Boolean,
    private val minTouchSize: Long,
    private val modifier: UiModifier,
    private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) {
        BaseEncoder.selectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchSize, modifier,
            composer as ComposeContext, again(changed))
    }
}

/**
 * Follows the same pattern for selectionHandleIcon: the modifier, the visibility provider and the
 * side are replayed as first given.
 */
class HandleIconRestart(
    private val modifier: UiModifier,
    private val iconVisible: Function0<*>,
    private val isLeft: Boolean,
    private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) {
        BaseEncoder.selectionHandleIcon(modifier, iconVisible, isLeft, composer as ComposeContext, again(changed))
    }
}

/**
 * Replays contentBox with the stored modifier, content and flags.
 */
@Suppress("UNUSED_PARAMETER")
class BoxRestart(
    private val modifier: UiModifier,
    private val content: ComposableBlock,
    private val changed: Int,
    kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) {
        BaseEncoder.contentBox(modifier, content, composer as ComposeContext, again(changed))
    }
}
