@file:JvmName("HomeScreen")

package app.ui2

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Effects
import androidx.compose.runtime.mutableStateOf
import app.core.ChangelogEntry
import app.i18n.tr
import app.nav.navigateTo
import app.packs.BaseEncoder
import app.persistent.BackStack
import app.sync.SessionAction
import app.sync.StoreCallbackDispatcher
import app.task.Supplier
import global.Globals
import pm.zappy.list.core.ListRec
import reactive.ReactiveTask
import window.DialogSettings
import app.ui2.emitNode as node
import app.ui2.rememberAt as remember

// The home page (HomeRoute) and what the main screen draws around the pages: the lists in their synced order, each
// a card that opens its page; the empty state; the new-list button above the tab row; the new-list sheet; the
// What's new dialog.

/** The home page: one card per list, in the synced order (unranked lists last), or the empty state. */
fun ListsScreen(changed: Int, composer: Any?) {
    val c = composer as Composer
    val model = Globals.app
    val lists = model.sortedLists.value
    // Letting go of a dragged card keeps the order reached (StoreCallbackDispatcher's last kind, SettingsJob kind 5).
    val drag = c.remember(-1467281025, model) { PromptState(I2.e { ids, moved -> StoreCallbackDispatcher(model, 3).invoke(ids, moved) }) }
    val ids = ArrayList(lists.map { it.id })
    // While a list is dragged, the cards follow the order the drag has reached so far.
    val order = drag.listState.value as List<*>?
    c.node("Column") {
        if (lists.isEmpty()) {
            // Its button opens the new-list sheet (SessionAction 26).
            ButtonKt.EmptyState(IconSet.list, null, tr("lists.empty"), null, SlotContent(model, 2), c, 0)
        }
        for (list in if (order == null) lists else lists.sortedBy { order.indexOf(it.id) }) {
            c.startMovableGroup(-1467281011, list.id)
            ListCard(list, null, lambda.ComposableLambdas.remember(-1467281012, ListCardContent(list, drag, ids), c), c, 0)
            c.endMovableGroup()
        }
    }
}

/** A list's card: a clickable panel that opens the list's page, around [content]. */
fun ListCard(list: ListRec, modifier: Any?, content: Any?, composer: Any?, changed: Int) {
    val c = composer as Composer
    val open = c.remember(-1467281013, list.id) { { navigateTo(BackStack.main, ListPage(list.id)) } }
    c.node("Box", androidx.compose.foundation.a_2.f(modifier ?: R.m_2.a, true, null, open, 0)) {
        androidx.compose.runtime.Lambdas.invoke(content, c, 0)
    }
}

/** The inside of a list's card: its kind's icon, its name, and the shared mark. */
fun ListSection(list: ListRec, composer: Any?, changed: Int) {
    val c = composer as Composer
    c.node("Row") {
        ButtonKt.Icon(if (list.isRecurring) IconSet.recurring else IconSet.simpleList, 22f, null, 0L, 0f, false, false, c, 0, 124)
        ButtonKt.StyledText(list.name, TextStyles.bodyMedium, null, 0L, ThemeUtils.strongWeight, 1, false, false, c, 0, 228)
        if (list.shared != null) {
            ButtonKt.Icon(IconSet.users, 18f, null, 0L, 0f, false, false, c, 0, 124)
        }
    }
}

/**
 * The drag handle of a list's card ([title] is the list's id, [lists] the ids in their order; the hint names the
 * list): dragging it moves the card among the others (ReorderDragHandler swaps it with a neighbour once the drag
 * passes half of it, [height] apart); letting go submits the order reached.
 */
fun LabelledChip(state: PromptState, title: String, lists: java.util.ArrayList<*>, hint: String, height: Float, composer: Any?, changed: Int) {
    val c = composer as Composer
    val onDrag = ReorderDragHandler(state, height)
    val block: suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit = {
        detectDragGestures(
            onDragStart = {
                state.lastValue = lists
                state.listState.setValue(lists)
                state.textState.setValue(title)
            },
            onDragEnd = { ActionLambda3(state, 0).invoke() },
            onDragCancel = { ActionLambda3(state, 1).invoke() },
            onDrag = { change: Any, offset: androidx.compose.ui.geometry.Offset -> onDrag.combine(change, geometry.Offset(offset.packedValue)) },
        )
    }
    val handle = androidx.compose.ui.ModifierChain.with(androidx.compose.ui.ModifierChain.with(R.m_2.a, androidx.compose.ui.ModifierElement.Semantics(hint)), androidx.compose.ui.ModifierElement.PointerInput(title, block))
    c.node("Box", handle) {
        ButtonKt.Icon(IconSet.grip, 20f, null, 0L, 0f, true, false, c, 0, 124)
    }
}

/** A clickable row: [content] (an icon) then [label]. */
fun ActionItem(label: String, onClick: Any?, content: Any?, composer: Any?, changed: Int) {
    val c = composer as Composer
    c.node("Row", androidx.compose.foundation.a_2.f(R.m_2.a, true, null, onClick, 0)) {
        androidx.compose.runtime.Lambdas.invoke(content, c, 0)
        ButtonKt.Label(label, null, c, 0)
    }
}

/** The bar above the tab row: on the home page with lists, the new-list button (SessionAction 25). */
fun topBar(modifier: Any?, composer: Any?, changed: Int) {
    val c = composer as Composer
    val model = Globals.app
    c.node("Row", modifier) {
        if (BackStack.main.current() == HomeRoute.INSTANCE && model.sortedLists.value.isNotEmpty()) {
            val onNew = c.remember(-1467281014, model) { SessionAction(model, 25) }
            ActionItem(tr("nav.newList"), onNew, lambda.ComposableLambdas.remember(-1467281015, PlusIcon, c), c, 0)
        }
    }
}

/** The new-list sheet (while draftFlow is set): its body names the list and picks its kind; [onDismiss] closes it. */
fun NewListSheet(onDismiss: Any?, composer: Any?, changed: Int) {
    val c = composer as Composer
    val model = Globals.app
    val theme = c.consume(ThemeUtils.localTheme) as ShareTheme
    val name = c.remember(-1467281016) { mutableStateOf("") }
    val kind = c.remember(-1467281017) { mutableStateOf("recurring") }
    val focus = c.remember(-1467281018) { ReactiveTask() }
    val close = c.remember(-1467281019, onDismiss) { Supplier { (onDismiss as Function0<*>).invoke() } }
    val body = NewListSheetBody(focus, model, close, name, kind, theme)
    BaseEncoder.dialog(
        close, DialogSettings(),
        lambda.ComposableLambdas.remember(-1467281020, SheetContent(theme, body), c),
        c, 0,
    )
    Effects.launchedEffect(c, BackgroundTaskCoroutine(focus, null), Unit)
}

/**
 * The What's new dialog: the changelog entries newer than the last one seen (only the newest the first time).
 * Its button records the newest entry as seen.
 */
fun WhatsNew(changed: Int, composer: Any?) {
    val c = composer as Composer
    val context = c.consume(androidx.compose.ui.platform.b) as android.content.Context
    val theme = c.consume(ThemeUtils.localTheme) as ShareTheme
    val entries = c.remember(-1467281021) { mutableStateOf<List<ChangelogEntry>>(emptyList()) }
    val shown = c.remember(-1467281022) { mutableStateOf<List<ChangelogEntry>>(emptyList()) }
    Effects.launchedEffect(c, WhatsNewLoad(context, entries, shown), Unit)
    if (shown.value.isNotEmpty()) {
        val dismiss = c.remember(-1467281023) { ShareDialogAction(shown, entries, 2) }
        BaseEncoder.dialog(
            dismiss, DialogSettings(),
            lambda.ComposableLambdas.remember(-1467281024, WhatsNewContent(360f, theme, false, dismiss, shown.value), c),
            c, 0,
        )
    }
}

private class WhatsNewLoad(
    private val context: android.content.Context,
    private val entries: androidx.compose.runtime.MutableState<List<ChangelogEntry>>,
    private val shown: androidx.compose.runtime.MutableState<List<ChangelogEntry>>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = EntryListFilter(context, entries, shown)
}

/** The sheet: its drag handle, then the body. */
private class SheetContent(private val theme: ShareTheme, private val body: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        app.ui.ComposeContent(3, theme).f(composer, 0)
        androidx.compose.runtime.Lambdas.invoke(body, composer, 0)
        return Unit
    }
}

private class ListCardContent(private val list: ListRec, private val drag: PromptState, private val ids: ArrayList<String>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ListSection(list, composer, 0)
        ListDragSheetContent(drag, list.id, ids, list, 8f).combine(composer, 0)
        return Unit
    }
}

private val PlusIcon: (Any?, Any?) -> Any? = { composer, _ ->
    ButtonKt.Icon(IconSet.plus, 18f, null, 0L, 2.5f, false, false, composer as Composer, 0, 124)
    Unit
}


/**
 * The app's changelog in the current language, newest entry first as the file has it: the CHANGELOG.md asset in
 * French, CHANGELOG.en.md in English (the names the catalog gives the apps' changelogs, CatalogParser).
 */
fun loadChangelog(context: android.content.Context): List<ChangelogEntry> {
    val file = if (app.core.Localizer.currentLanguage() == app.core.Language.En) "CHANGELOG.en.md" else "CHANGELOG.md"
    @Suppress("UNCHECKED_CAST")
    return app.core.ChangelogParser.parse(context.assets.open(file).use { String(it.readBytes()) }) as List<ChangelogEntry>
}
