package app.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeTree
import app.i18n.tr
import app.persistent.BackStack
import global.Globals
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

    /** Signed out, the app opens on the sign-in screen; local mode leads to the empty home page and the tab bar. */
    @Test
    fun firstScreenThenLocalMode() {
        assertNotNull(ComposeTree.find(tr("login.local")))
        assertNull(ComposeTree.find(tr("nav.lists")))
        ComposeTree.click(tr("login.local"))
        waitFor(tr("nav.lists"))
        assertNull(ComposeTree.find(tr("login.local")))
        assertNotNull(ComposeTree.find(tr("nav.lists")))
        assertNotNull(ComposeTree.find(tr("nav.account")))
        // The empty state's button opens the new-list sheet.
        ComposeTree.click(tr("nav.newList"))
        settle()
        assertNotNull(ComposeTree.find(tr("newList.kind")))
    }

    /** Lists made from the sheet open their page; back on the home page they show in the synced order. */
    @Test
    fun newListsShowInOrder() {
        local()
        newList("Groceries")
        assertTrue(BackStack.main.current() is ListPage)
        back()
        newList("Hardware")
        back()
        assertEquals(HomeRoute.INSTANCE, BackStack.main.current())
        val shown = ComposeTree.print()
        assertTrue(shown, shown.indexOf("\"Groceries\"") in 0 until shown.indexOf("\"Hardware\""))
        assertEquals(listOf("Groceries", "Hardware"), Globals.app.sortedLists.value.map { it.name })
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
        assertNull(ComposeTree.find(tr("whatsNew.title")))
    }

    /** A message with an action shows as a card; its action runs the callback and removes the card. */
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
    }

    /** The notification's path extra opens a list, its shop mode or the settings; anything else, home; back pops. */
    @Test
    fun pathExtraAndBack() {
        local()
        newList("Groceries")
        val id = Globals.app.sortedLists.value[0].id
        open("//list/$id/")
        assertEquals(listOf(HomeRoute.INSTANCE, ListPage(id)), BackStack.main.entries.map { it.route })
        open("/list/$id/shop")
        assertEquals(listOf(HomeRoute.INSTANCE, ShopId(id)), BackStack.main.entries.map { it.route })
        open("/settings")
        assertEquals(Settings2(), BackStack.main.current())
        open("/nowhere")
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
        ComposeTree.click(tr("login.local"))
        settle()
        // The changelog is read off the main thread: its dialog comes a moment later.
        waitFor(tr("whatsNew.title"))
    }

    private fun waitFor(text: String) {
        repeat(20) {
            if (ComposeTree.find(text) != null) return
            settle()
        }
    }

    private fun newList(name: String) {
        if (ComposeTree.find(tr("whatsNew.ok")) != null) {
            ComposeTree.click(tr("whatsNew.ok"))
            settle()
        }
        ComposeTree.click(tr("nav.newList"))
        settle()
        ComposeTree.type(tr("newList.placeholder"), name)
        settle()
        ComposeTree.click(tr("newList.create"))
        settle()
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
