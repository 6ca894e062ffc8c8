@file:JvmName("ListScreens")

package app.ui.lists

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Effects
import androidx.compose.runtime.mutableStateOf
import app.i18n.tr
import app.packing.QuantityParser
import app.sync.AccountSession
import app.sync.DisposableEffectTask
import app.sync.ErrorText
import app.sync.ItemTask
import app.sync.LineFactory
import app.sync.OrderTask
import app.sync.copy
import app.ui2.ButtonKt
import app.ui2.ButtonLambda2
import app.ui2.ButtonVariant
import app.ui2.CardContent
import app.ui2.DeleteOrLeaveAction
import app.ui2.DragItemContent
import app.ui2.IconSet
import app.ui2.ItemClickAction
import app.ui2.LineRowAction
import app.ui2.ListRowAction
import app.ui2.MoveItemsHandler
import app.ui2.NavigateAction
import app.ui2.NotificationPermissionRequest
import app.ui2.ProductListContent
import app.ui2.PromptState
import app.ui2.SettingsUpdater
import app.ui2.ShareMenuContent
import app.ui2.ShareMenuContent2
import app.ui2.ShareTheme
import app.ui2.TextStyles
import app.ui2.ThemeUtils
import app.ui2.launch
import global.Globals
import pm.zappy.list.core.Item
import pm.zappy.list.core.ListRec
import c.o_2 as HostActivity
import app.ui2.emitNode as node
import app.ui2.rememberAt as remember

// The list page (route list/<id>) and shop mode (route list/<id>/shop). They join the page's pieces: the
// item rows with their check, edit and delete actions, the add field with its parse preview, the
// suggestions, the list menu, the drag of items, and shop mode's check taps and finish button.

/** The list page of list [id]. */
fun ListScreen(id: String, composer: Any?, changed: Int) {
    val c = composer as Composer
    val model = Globals.app
    val list = model.itemsById[id]
    if (list == null) {
        ButtonKt.StyledText(tr("list.notFound"), TextStyles.body, null, 0L, null, 0, false, false, c, 0, 252)
        return
    }
    val theme = c.consume(ThemeUtils.localTheme) as ShareTheme
    val table = model.shareInfos()
    val items = model.itemsByName[id].orEmpty()
    val recurring = list.isRecurring
    val owned = list.shared == null || model.isOwnShare(list)
    val checkedItems = items.filter { it.checked }
    val menuOpen = c.remember(1) { mutableStateOf(false) }
    val input = c.remember(2, id) { mutableStateOf("") }
    val drag = c.remember(3, id) { PromptState(MoveItemsHandler(model, list)) }
    liveUpdates(c, model, list)
    c.node("Column") {
        c.node("Row") {
            ButtonKt.Title(list.name, null, c, 0, 2)
            iconButton(c, IconSet.cart, NavigateAction(list, 0))
            iconButton(c, IconSet.moreVertical) { menuOpen.value = true }
        }
        ButtonKt.Dialog(
            menuOpen.value, { menuOpen.value = false }, 0L,
            lambda.ComposableLambdas.remember(4, ShareMenuContent(list.shared, owned, model, id, list, checkedItems, menuOpen), c),
            c, 0,
        )
        ButtonKt.TextField(
            input.value, { v: String -> input.value = v }, null, tr("list.add"), false, 0, IconSet.plus,
            ListRowAction(input, model, list, 0), false, c, 0, 4,
        )
        if (recurring && input.value.isNotBlank()) {
            // What the line will be understood as: product, quantity, and the packs it could be bought in.
            val parsed = QuantityParser.parseQuantity(input.value, table)
            val packing = parsed.quantity?.let { QuantityParser.matchPack(parsed.key, it, table) }
            val onPack = { label: String -> input.value = label }
            t.C_2.a(null, null, null, 0, 0, null, ProductListContent(parsed, packing, onPack, theme, table), c, 0, 0)
            // Past products matching the typed name, each added with the typed quantity (the field is then cleared).
            val matches = model.suggest(list, parsed.name, 8)
            if (matches.isNotEmpty()) {
                ButtonKt.Panel(null, 0L, null, lambda.ComposableLambdas.remember(11, CardContent(matches, input, model, list, parsed, theme), c), c, 0, 7)
            }
        } else if (recurring) {
            // With nothing typed, the past products not on the list show as chips.
            val suggestions = model.suggest(list, "", 8)
            if (suggestions.isNotEmpty()) {
                t.C_2.a(null, null, null, 0, 0, null, ShareMenuContent2(suggestions, theme, model, list, 1), c, 0, 0)
            }
        }
        val lines = if (recurring) {
            val (open, done) = model.buildSummary(list)
            (open + done).map { it.item }
        } else {
            items.sortedBy { it.pos }
        }
        // While an item is dragged, the rows follow the order the drag has reached so far.
        val order = drag.listState.value as List<*>?
        val shown = if (order == null) lines else lines.sortedBy { order.indexOf(it.id) }
        val ids = ArrayList(lines.map { it.id })
        for (item in shown) {
            c.startMovableGroup(5, item.id)
            ItemRow(c, model, list, item, drag, ids)
            c.endMovableGroup()
        }
    }
}

/** Shop mode of list [id]: the open lines to check, then the checked ones, and the finish button. */
fun ShopScreen(id: String, composer: Any?, changed: Int) {
    val c = composer as Composer
    val model = Globals.app
    val list = model.itemsById[id]
    if (list == null) {
        ButtonKt.StyledText(tr("list.notFound"), TextStyles.body, null, 0L, null, 0, false, false, c, 0, 252)
        return
    }
    val table = model.shareInfos()
    // While the screen is shown, the watch and the shopping notification follow this list.
    Effects.disposableEffect(c, SettingsUpdater(id, 3), id)
    askNotificationPermission(c)
    val (open, done) = model.buildSummary(list)
    val total = open.size + done.size
    c.node("Column") {
        c.node("Row") {
            ButtonKt.Title(list.name, null, c, 0, 2)
            ButtonKt.StyledText("${done.size} / $total", TextStyles.label, null, 0L, null, 0, false, false, c, 0, 252)
        }
        ButtonKt.LinearProgress(if (total == 0) 0f else done.size.toFloat() / total, ui.ModifierCompanion.INSTANCE, 4f, c, 0)
        for (line in open + done) {
            c.startMovableGroup(6, line.item.id)
            val item = line.item
            val checked = c.remember(7, item.checked) { mutableStateOf(item.checked) }
            val tap = ItemClickAction(true, item, checked, model, checked, checked)
            c.node("Row", androidx.compose.foundation.a_2.f(R.m_2.a, true, null, tap, 0)) {
                ButtonKt.Icon(if (checked.value) IconSet.check else IconSet.item, 20f, null, 0L, 0f, false, false, c, 0, 124)
                ButtonKt.StyledText(line.name, TextStyles.body, null, 0L, null, 0, false, false, c, 0, 252)
                val qty = line.qty
                if (list.isRecurring && qty != null) {
                    ButtonKt.StyledText(format.formatQuantity(line.key, qty, table), TextStyles.caption, null, 0L, null, 0, false, false, c, 0, 252)
                }
            }
            c.endMovableGroup()
        }
        ButtonKt.Button(
            OrderTask(model, list, 2), ButtonVariant.Primary, null, done.isNotEmpty(), null, null, 0f,
            ButtonLambda2.finishButton, c, 0, 116,
        )
    }
}

/**
 * One item of the list page: its check box, its text (a tap opens the editor) and, on simple lists, its
 * drag handle ([ids] are the rows' ids in their order). The editor replaces the row: the text, save, delete
 * (with undo) and cancel.
 */
private fun ItemRow(c: Composer, model: AccountSession, list: ListRec, item: Item, drag: PromptState, ids: ArrayList<String>) {
    val checked = c.remember(8, item.checked) { mutableStateOf(item.checked) }
    val text = c.remember(9, item.text) { mutableStateOf(item.text) }
    val editing = c.remember(10) { mutableStateOf(false) }
    if (editing.value) {
        c.node("Row") {
            val save = {
                editing.value = false
                saveText(model, item, text.value)
            }
            ButtonKt.TextField(text.value, { v: String -> text.value = v }, null, null, false, 0, null, save, false, c, 0, 12)
            ButtonKt.TextLink(tr("common.save"), null, save, c, 0, 2)
            ButtonKt.TextLink(tr("common.delete"), null, ItemTask(model, item, 1), c, 0, 2)
            ButtonKt.TextLink(tr("common.cancel"), null, {
                text.value = item.text
                editing.value = false
            }, c, 0, 2)
        }
        return
    }
    val open = ItemClickAction(false, item, checked, model, text, editing)
    c.node("Row", androidx.compose.foundation.a_2.f(R.m_2.a, true, null, open, 0)) {
        c.node("Box", androidx.compose.foundation.a_2.f(R.m_2.a, true, null, LineRowAction(item, checked, model), 0)) {
            ButtonKt.Icon(if (checked.value) IconSet.check else IconSet.item, 20f, null, 0L, 0f, false, false, c, 0, 124)
        }
        ButtonKt.StyledText(item.text, TextStyles.body, null, 0L, null, 0, false, false, c, 0, 252)
        // On simple lists, the handle that moves the line ("Move {name}").
        DragItemContent(list, drag, item.id, ids, LineFactory.fromItem(item, model.shareInfos()), 8f).f(c, 0)
    }
}

/** Saves an edited item's text; blank text changes nothing. */
private fun saveText(model: AccountSession, item: Item, text: String) {
    val clean = ErrorText.whitespace.replace(text, " ").trim()
    if (clean.isEmpty() || clean == item.text) return
    val task: suspend () -> Unit = {
        model.applyItemChanges(listOf(item.copy(text = clean, updatedAt = System.currentTimeMillis())), emptyList())
    }
    launch(task)
}

/** Live updates of a shared list while the page is started (the lifecycle observer selects the list). */
private fun liveUpdates(c: Composer, model: AccountSession, list: ListRec) {
    val owner = c.consume(androidx.compose.ui.platform.b) as? HostActivity ?: return
    Effects.disposableEffect(c, DisposableEffectTask(owner.d_3, list.shared, model, list.id), list.id, list.shared)
}

/** Shop mode asks once (Android 13 and later) for the permission to show the shopping notification. */
private fun askNotificationPermission(c: Composer) {
    val context = c.consume(androidx.compose.ui.platform.b) as android.content.Context
    val launcher = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), app.image.compose.ListLambdas(18), c, 0)
    Effects.launchedEffect(c, NotificationPermissionRequest(context, launcher, null), Unit)
}

private fun iconButton(c: Composer, icon: app.packs.Icon, onClick: () -> Any?) {
    c.node("Box", androidx.compose.foundation.a_2.f(R.m_2.a, true, null, onClick, 0)) {
        ButtonKt.Icon(icon, 22f, null, 0L, 0f, false, false, c, 0, 124)
    }
}
