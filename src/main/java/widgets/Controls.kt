package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Emit
import app.ui2.ButtonKt
import app.ui2.IconSet

/** Small controls of the settings cards: a thin divider and the round colour chips of the accent picker. */
object Controls {
    /** A horizontal line between two parts of a card. */
    @JvmStatic
    fun Divider(modifier: Any?, composer: Any?, changed: Int) {
        Emit.leaf(composer, "Divider", modifier)
    }

    /**
     * A round chip painted by [modifier] (its colour or gradient); a tap runs [onClick]. The chip of the
     * [selected] choice shows a check mark over its [content].
     */
    @JvmStatic
    fun SelectableChip(selected: Boolean, modifier: Any?, onClick: Function0<Any?>, content: Any?, composer: Any?, changed: Int) {
        val c = composer as Composer
        val chip = Emit.begin(c, "Chip", androidx.compose.foundation.a_2.f(modifier, true, null, onClick, 0))
        if (selected) chip.note = "selected"
        if (content != null) androidx.compose.runtime.Lambdas.invoke(content, c, 0)
        if (selected) ButtonKt.Icon(IconSet.check, 16f, null, 0L, 0f, false, false, c, 48, 124)
        Emit.end(c)
    }
}
