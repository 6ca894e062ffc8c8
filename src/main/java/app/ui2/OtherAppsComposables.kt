package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Emit

/** The rows of the other-apps card: one per catalog app, and the fixed Zappy row with its icon. */
object OtherAppsComposables {
    /** The icon of the Zappy row. */
    @JvmField
    val zappyIcon: N.a_2 = N.a_2(-1517466325, { composer: Any?, _: Any? ->
        ButtonKt.Icon(IconSet.grid, 24f, null, 0L, 0f, false, true, composer as Composer, 48, 124)
    }, false)

    /**
     * A catalog row: [icon], [title] and [hint], and the [action] label when there is one. A tap runs
     * [onClick]; a [soon] app (not out yet) is dimmed and has no action.
     */
    @JvmStatic
    fun AppRow(icon: Any?, title: String, hint: String, onClick: Function0<Any?>?, soon: Boolean, action: String?, composer: Any?, changed: Int, defaults: Int) {
        val c = composer as Composer
        val modifier = if (onClick != null) androidx.compose.foundation.a_2.f(R.m_2.a, true, null, onClick, 0) else null
        val row = Emit.begin(c, "Row", modifier)
        if (soon) row.note = "soon"
        if (icon != null) Emit.withContent2(c, "Box", null, icon)
        Emit.begin(c, "Column", null)
        ButtonKt.StyledText(title, TextStyles.bodyMedium, null, 0L, null, 1, false, false, c, 48, 252)
        if (hint.isNotEmpty()) ButtonKt.SubtitleText(hint, TextStyles.bodySmall, null, 2, null, c, 48, 28)
        Emit.end(c)
        if (action != null) ButtonKt.StyledText(action, TextStyles.labelLarge, null, 0L, null, 1, false, false, c, 48, 252)
        Emit.end(c)
    }
}
