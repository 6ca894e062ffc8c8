package app.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ComposeTree
import app.i18n.tr
import app.persistent.BackStack
import global.Globals
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.keystore.AndroidKeyStoreStandIn

/**
 * The main screen from the app's start (ListeApp, then the launcher activity): the first screen, the home page and
 * what the main screen draws around the pages, driven through the screen tree.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keys() = AndroidKeyStoreStandIn.install()
    }

    private lateinit var controller: ActivityController<Activity>
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // The back stack is process-wide; each test starts the app anew.
        BackStack.main.reset()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val main = Class.forName(context.packageManager.getActivityInfo(launch.component!!, 0).targetActivity) as Class<Activity>
        controller = Robolectric.buildActivity(main, launch).setup()
        settle()
    }

    @After
    fun end() {
        controller.pause().stop().destroy()
    }

    /** Signed out, the app opens (after its loading spinner) on the sign-in screen; local mode leads to the empty home page and the tab bar. */
    @Test
    fun firstScreenThenLocalMode() {
        // The session is restored off the main thread: a spinner shows until it is known to be signed out.
        waitFor(tr("login.local"))
        assertNotNull(ComposeTree.find(tr("login.local")))
        assertNull(ComposeTree.find(tr("nav.lists")))
        ComposeTree.click(tr("login.local"))
        waitFor(tr("nav.lists"))
        assertNull(ComposeTree.find(tr("login.local")))
        assertNotNull(ComposeTree.find(tr("nav.lists")))
        assertNotNull(ComposeTree.find(tr("nav.account")))
        assertNotNull(ComposeTree.find(tr("lists.empty")))
        // The empty state's button opens the new-list sheet.
        ComposeTree.click(tr("nav.newList"))
        settle()
        assertNotNull(ComposeTree.find(tr("newList.kind")))
    }

    /** Lists made from the sheet (of the kind picked) open their page; back on the home page they show in the synced order. */
    @Test
    fun newListsShowInOrder() {
        local()
        // The name is cleaned: spaces collapsed and trimmed.
        newList("  Groceries ")
        assertTrue(BackStack.main.current() is ListPage)
        back()
        newList("Hardware", "newList.simple")
        back()
        assertEquals(HomeRoute.INSTANCE, BackStack.main.current())
        val shown = ComposeTree.print()
        assertTrue(shown, shown.indexOf("\"Groceries\"") in 0 until shown.indexOf("\"Hardware\""))
        assertEquals(listOf("Groceries", "Hardware"), Globals.app.sortedLists.value.map { it.name })
        assertEquals(listOf(true, false), Globals.app.sortedLists.value.map { it.isRecurring })
        // A blank name creates nothing: the sheet's create button stays disabled and its done key does nothing.
        ComposeTree.click(tr("nav.newList"))
        settle()
        ComposeTree.type(tr("newList.placeholder"), "   ")
        settle()
        ComposeTree.done("   ")
        settle()
        assertEquals(2, Globals.app.sortedLists.value.size)
        // Cancel closes the sheet.
        ComposeTree.click(tr("common.cancel"))
        settle()
        assertNull(ComposeTree.find(tr("newList.kind")))
        // A tap on a list's card opens its page.
        ComposeTree.click("Groceries")
        settle()
        assertEquals(ListPage(Globals.app.sortedLists.value[0].id), BackStack.main.current())
    }

    /** Dragging a list's card past its neighbour swaps them; letting go keeps the new order (the synced one). */
    @Test
    fun listsReorderedByDrag() {
        local()
        newList("Groceries")
        back()
        newList("Hardware")
        back()
        val ids = Globals.app.sortedLists.value.map { it.id }
        val handle = ComposeTree.nodes().mapNotNull { it.element(ModifierElement.PointerInput::class.java) }.first { it.key == ids[0] }
        val scope = PointerInputScope()
        @Suppress("UNCHECKED_CAST")
        val gesture = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { (handle.block as suspend PointerInputScope.() -> Unit)(scope) }
        scope.onDragStart!!(Offset(0f, 0f))
        scope.onDrag!!(pointer.PointerChange(), Offset(0f, 40f))
        scope.onDragEnd!!()
        gesture.cancel()
        settle()
        assertEquals(ids.reversed(), Globals.app.sortedLists.value.map { it.id })
        val shown = ComposeTree.print()
        assertTrue(shown, shown.indexOf("\"Hardware\"") in 0 until shown.indexOf("\"Groceries\""))
    }

    /** The confirm sheet: cancel keeps the list, its button deletes it. The text prompt closes on blank input and changes nothing. */
    @Test
    fun confirmSheetAndPrompt() {
        local()
        newList("Groceries")
        ComposeTree.click("moreVertical")
        settle()
        ComposeTree.click(tr("list.rename"))
        settle()
        ComposeTree.type("Groceries", "   ")
        settle()
        assertNotNull(ComposeTree.find(tr("common.save")))
        ComposeTree.done("   ")
        settle()
        assertNull(ComposeTree.find(tr("common.save")))
        assertEquals("Groceries", Globals.app.sortedLists.value.single().name)
        ComposeTree.click("moreVertical")
        settle()
        ComposeTree.click(tr("list.delete"))
        settle()
        assertNotNull(ComposeTree.find(tr("list.deleteConfirm", "name" to "Groceries")))
        ComposeTree.click(tr("common.cancel"))
        settle()
        assertNull(ComposeTree.find(tr("list.deleteConfirm", "name" to "Groceries")))
        assertEquals(1, Globals.app.sortedLists.value.size)
        ComposeTree.click("moreVertical")
        settle()
        ComposeTree.click(tr("list.delete"))
        settle()
        ComposeTree.click(tr("common.delete"))
        settle()
        assertEquals(0, Globals.app.sortedLists.value.size)
        assertEquals(HomeRoute.INSTANCE, BackStack.main.current())
    }

    /** The newest changelog entry shows once; its button records it as seen, so a new start shows nothing. */
    @Test
    fun whatsNewShownThenDismissed() {
        local()
        assertNotNull(ComposeTree.find(tr("whatsNew.title")))
        ComposeTree.click(tr("whatsNew.ok"))
        settle()
        assertNull(ComposeTree.find(tr("whatsNew.title")))
        assertTrue((Globals.db.get("changelogSeen", String.serializer()) as String).contains('#'))
        controller.pause().stop().destroy()
        start()
        waitFor(tr("whatsNew.title"))
        assertNull(ComposeTree.find(tr("whatsNew.title")))
    }

    /** A message with an action shows as a card; its action runs the callback and removes the card; three cards at most, each gone after a while. */
    @Test
    fun toastUndo() {
        local()
        var undone = false
        Globals.app.showMessage("Line deleted", false, tr("common.undo") to { undone = true })
        settle()
        assertNotNull(ComposeTree.find("Line deleted"))
        ComposeTree.click(tr("common.undo"))
        settle()
        assertTrue(undone)
        assertNull(ComposeTree.find("Line deleted"))
        // At most three cards: a fourth message pushes out the oldest.
        for (n in 1..4) Globals.app.showMessage("Note $n")
        settle()
        assertNull(ComposeTree.find("Note 1"))
        assertNotNull(ComposeTree.find("Note 4"))
        // A card goes by itself after 3.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3600))
        settle()
        assertNull(ComposeTree.find("Note 4"))
    }

    /** The notification's path extra opens a list, its shop mode or the settings; anything else, home; the tabs and back move between them. */
    @Test
    fun pathExtraAndBack() {
        local()
        newList("Groceries")
        val id = Globals.app.sortedLists.value[0].id
        open("//list/$id/")
        assertEquals(listOf(HomeRoute.INSTANCE, ListPage(id)), BackStack.main.entries.map { it.route })
        // No tab bar on a list's page.
        assertNull(ComposeTree.find(tr("nav.lists")))
        open("/list/$id/shop")
        assertEquals(listOf(HomeRoute.INSTANCE, ShopId(id)), BackStack.main.entries.map { it.route })
        open("/settings")
        assertEquals(Settings2(), BackStack.main.current())
        open("/nowhere")
        assertEquals(listOf(HomeRoute.INSTANCE), BackStack.main.entries.map { it.route })
        // The tab bar: the account tab opens the settings, the lists tab goes back to the lists.
        ComposeTree.click(tr("nav.account"))
        settle()
        assertEquals(listOf(HomeRoute.INSTANCE, Settings2()), BackStack.main.entries.map { it.route })
        ComposeTree.click(tr("nav.lists"))
        settle()
        assertEquals(listOf(HomeRoute.INSTANCE), BackStack.main.entries.map { it.route })
        open("/list/$id")
        back()
        assertEquals(HomeRoute.INSTANCE, BackStack.main.current())
        assertNotNull(ComposeTree.find("Groceries"))
        // On the home page back is not the app's: the activity handles it (it finishes).
        controller.get().onBackPressed()
        assertTrue(controller.get().isFinishing)
    }

    private fun local() {
        waitFor(tr("login.local"))
        ComposeTree.click(tr("login.local"))
        settle()
        // The changelog is read off the main thread: its dialog comes a moment later.
        waitFor(tr("whatsNew.title"))
    }

    private fun waitFor(text: String) {
        repeat(200) {
            if (ComposeTree.find(text) != null) return
            settle()
        }
    }

    private fun newList(name: String, kind: String = "newList.recurring") {
        if (ComposeTree.find(tr("whatsNew.ok")) != null) {
            ComposeTree.click(tr("whatsNew.ok"))
            settle()
        }
        ComposeTree.click(tr("nav.newList"))
        settle()
        ComposeTree.type(tr("newList.placeholder"), name)
        settle()
        ComposeTree.click(tr(kind))
        ComposeTree.click(tr("newList.create"))
        // The list is written off the main thread: its page opens a moment later.
        repeat(200) {
            settle()
            if (BackStack.main.current() is ListPage) return
        }
    }

    private fun back() {
        controller.get().onBackPressed()
        settle()
    }

    private fun open(path: String) {
        controller.newIntent(Intent(context, controller.get().javaClass).putExtra("path", path))
        settle()
    }

    private fun settle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        ComposeTree.recompose()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
