package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.Emit
import app.ui2.ButtonKt
import app.ui2.TextStyles

/**
 * The rows of the settings cards: a choice among a few options shown side by side, a drop-down of
 * options, a switch, and the spinner shown while a card's action runs. Options are (value, label) pairs;
 * picking one hands its value to the change handler.
 */
object SettingRows {
    /** [title] and [hint] over the options, [selected] marked; a tap picks an option. */
    @JvmStatic
    fun ChoiceField(title: String, hint: String, selected: String?, options: List<*>, onChange: Function1<Any?, Any?>, composer: Any?, changed: Int) {
        val c = composer as Composer
        Emit.begin(c, "Column", null)
        heading(c, title, hint)
        ButtonKt.ChoiceList(options, selected, onChange, null, c, 0)
        Emit.end(c)
    }

    /** [title] and [hint] with the label of [selected]; a tap opens the options, a tap on one picks it. */
    @JvmStatic
    fun DropdownRow(title: String, hint: String, selected: String?, options: List<*>, onChange: Function1<Any?, Any?>, composer: Any?, changed: Int) {
        val c = composer as Composer
        c.startReplaceGroup(-1203617449)
        var remembered = c.rememberedValue()
        if (remembered === Composer.EMPTY) {
            remembered = mutableStateOf(false)
            c.updateRememberedValue(remembered)
        }
        c.end(false)
        @Suppress("UNCHECKED_CAST")
        val expanded = remembered as F.c0_2<Boolean>
        val current = options.map { it as kotlin.Pair<*, *> }.firstOrNull { it.first == selected }
        Emit.begin(c, "Column", null)
        heading(c, title, hint)
        Emit.begin(c, "Box", androidx.compose.foundation.a_2.f(R.m_2.a, true, null, { expanded.value = true }, 0))
        ButtonKt.StyledText((current?.second ?: selected ?: "").toString(), TextStyles.bodyMedium, null, 0L, null, 1, false, false, c, 48, 252)
        Emit.end(c)
        val items: Function3<Any?, Any?, Any?, Any?> = { _, scopeComposer, _ ->
            val ic = scopeComposer as Composer
            for (option in options) {
                val (value, label) = option as kotlin.Pair<*, *>
                ic.startMovableGroup(-1203601115, value)
                Emit.begin(ic, "Box", androidx.compose.foundation.a_2.f(R.m_2.a, true, null, {
                    expanded.value = false
                    onChange.invoke(value)
                }, 0))
                ButtonKt.StyledText(label.toString(), TextStyles.bodyMedium, null, 0L, null, 1, false, false, ic, 48, 252)
                Emit.end(ic)
                ic.endMovableGroup()
            }
        }
        material.MenuKt.dropdownMenu(expanded.value, { expanded.value = false }, null, 0L, null, null, null, 0L, 0f, 0f, null, items, c, 0, 0)
        Emit.end(c)
    }

    /** [title] and [hint] beside a switch showing [checked]; a toggle hands the new value to [onChange]. */
    @JvmStatic
    fun SwitchRow(title: String, hint: String, checked: Boolean, dense: Boolean, onChange: Function1<Any?, Any?>, composer: Any?, changed: Int) {
        val c = composer as Composer
        Emit.begin(c, "Row", null)
        Emit.begin(c, "Column", null)
        heading(c, title, hint)
        Emit.end(c)
        ButtonKt.Switch(checked, onChange, true, c, 0)
        Emit.end(c)
    }

    /** The spinner a card shows while its action runs. */
    @JvmStatic
    fun LoadingIndicator(changed: Int, composer: Any?) {
        ButtonKt.IndeterminateSpinner(20f, null, composer as Composer, 6, 2)
    }

    private fun heading(c: Composer, title: String, hint: String) {
        ButtonKt.StyledText(title, TextStyles.bodyLarge, null, 0L, null, 0, false, false, c, 48, 252)
        if (hint.isNotEmpty()) {
            ButtonKt.SubtitleText(hint, TextStyles.bodySmall, null, 0, null, c, 48, 28)
        }
    }
}
