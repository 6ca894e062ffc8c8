package app.ui2

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeTree
import global.Globals
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
import pm.zappy.list.core.Item
import standin.keystore.AndroidKeyStoreStandIn

/**
 * The list page and shop mode, from the app's start (ListeApp, then MainActivity) through the screen tree:
 * the steps a user takes, checked against what the screen shows and what the app model holds.
 */
@RunWith(RobolectricTestRunner::class)
class ListPageTest {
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
        app.persistent.BackStack.main.reset()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val main = Class.forName(context.packageManager.getActivityInfo(launch.component!!, 0).targetActivity ?: launch.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(main, launch).setup()
        // The session is restored off the main thread: the first screen comes a moment later.
        repeat(100) { if (ComposeTree.find(tr("login.local")) == null) settle() }
        ComposeTree.click(tr("login.local"))
        // The changelog is read off the main thread: its dialog comes a moment later.
        repeat(100) { if (ComposeTree.find(tr("whatsNew.ok")) == null) settle() }
        ComposeTree.click(tr("whatsNew.ok"))
        settle()
    }

    @After
    fun end() {
        controller.pause().stop().destroy()
    }

    /** Typing a line shows what it is understood as; on a shopping list the same product is merged into one line. */
    @Test
    fun addItemsWithQuantities() {
        val listId = newList("Groceries", recurring = true)
        // The add field is a plain field, not a masked password field.
        assertNull(ComposeTree.field(tr("list.add")).note)
        ComposeTree.type(tr("list.add"), "2 kg apples")
        settle()
        assertNotNull(ComposeTree.find(tr("list.product")))
        assertNotNull(ComposeTree.find("apples"))
        assertNotNull(ComposeTree.find(tr("list.quantity")))
        ComposeTree.done("2 kg apples")
        settle()
        ComposeTree.type(tr("list.add"), "500 g apples")
        settle()
        ComposeTree.done("500 g apples")
        settle()
        assertEquals(listOf("2.5 kg apples"), texts(listId))
        assertNotNull(ComposeTree.print(), ComposeTree.find("2.5 kg apples"))
        assertNotNull(ComposeTree.find(tr("app.added", "line" to "2.5 kg apples")))
        add("bananas")
        add("bananas")
        assertEquals(listOf("2.5 kg apples", "bananas"), texts(listId))
        assertNotNull(ComposeTree.find(tr("app.alreadyThere", "name" to "bananas")))
    }

    /** A line is checked and unchecked by its box, edited through its editor, and deleted with undo. */
    @Test
    fun checkEditDeleteAndUndo() {
        val listId = newList("Errands", recurring = false)
        add("milk")
        row("milk").getChildren()[0].click()
        settle()
        assertTrue(items(listId).single().checked)
        row("milk").getChildren()[0].click()
        settle()
        assertTrue(!items(listId).single().checked)

        ComposeTree.click("milk")
        settle()
        ComposeTree.type("milk", "oat milk")
        settle()
        ComposeTree.click(tr("common.save"))
        settle()
        assertEquals(listOf("oat milk"), texts(listId))

        ComposeTree.click("oat milk")
        settle()
        ComposeTree.click(tr("common.delete"))
        settle()
        assertEquals(emptyList<String>(), texts(listId))
        assertNotNull(ComposeTree.find(tr("app.lineDeleted")))
        ComposeTree.click(tr("common.undo"))
        settle()
        assertEquals(listOf("oat milk"), texts(listId))
    }

    /** The list menu's rename asks for the new name and renames the list. */
    @Test
    fun menuRename() {
        val listId = newList("Groceries", recurring = true)
        header("Groceries").getChildren().last().click()
        settle()
        ComposeTree.click(tr("list.rename"))
        settle()
        ComposeTree.type("Groceries", "  Weekly   shop ")
        settle()
        ComposeTree.done("  Weekly   shop ")
        settle()
        assertEquals("Weekly shop", Globals.app.itemsById[listId]!!.name)
        assertNotNull(ComposeTree.find("Weekly shop"))
    }

    /** Dragging a line of a simple list above its neighbour gives it a place before it. */
    @Test
    fun dragReordersSimpleList() {
        val listId = newList("Errands", recurring = false)
        add("bread")
        add("eggs")
        val handle = row("eggs").getChildren().last()
        // The handle is described for what it does: "Move eggs".
        assertEquals(tr("list.drag", "name" to "eggs"), handle.element(ModifierElement.Semantics::class.java)!!.description)
        val grip = handle.element(ModifierElement.PointerInput::class.java)!!
        val scope = PointerInputScope()
        @Suppress("UNCHECKED_CAST")
        val block = grip.block as suspend PointerInputScope.() -> Unit
        val gesture = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { block(scope) }
        scope.onDragStart!!(Offset(0f, 0f))
        scope.onDrag!!(pointer.PointerChange(), Offset(0f, -40f))
        scope.onDragEnd!!()
        gesture.cancel()
        settle()
        assertEquals(listOf("eggs", "bread"), items(listId).sortedBy { it.pos }.map { it.text })
    }

    /** Shop mode: a tap checks a line; finish records the run, removes the checked lines and leaves; the permission is asked once. */
    @Test
    fun shopModeCheckAndFinish() {
        val listId = newList("Groceries", recurring = true)
        add("2 kg apples")
        add("milk")
        header("Groceries").getChildren()[1].click()
        settle()
        assertNotNull(ComposeTree.find(tr("shop.finish")))
        val asked = shadowOf(controller.get()).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked!!.requestedPermissions.toList())
        assertTrue(context.getSharedPreferences("watch", 0).getBoolean("notifAsked", false))

        ComposeTree.click("milk")
        settle()
        assertTrue(items(listId).single { it.text == "milk" }.checked)
        ComposeTree.click(tr("shop.finish"))
        settle()
        assertEquals(listOf("2 kg apples"), texts(listId))
        assertEquals(listOf("milk"), Globals.app.orderStats()[listId]!!.runs.single().sequence)
        assertNotNull(ComposeTree.find(tr("app.shoppingDone", "n" to 1)))
        assertNull(ComposeTree.find(tr("shop.finish")))

        header("Groceries").getChildren()[1].click()
        settle()
        assertSame(asked, shadowOf(controller.get()).lastRequestedPermission)
    }

    /** Past products not on a shopping list are suggested: a chip adds one back, its × hides it (in the list's stats). */
    @Test
    fun suggestionsAddedOrHidden() {
        val listId = newList("Groceries", recurring = true)
        for (text in listOf("milk", "tea")) {
            add(text)
            ComposeTree.click(text)
            settle()
            ComposeTree.click(tr("common.delete"))
            settle()
        }
        ComposeTree.click("milk")
        settle()
        assertEquals(listOf("milk"), texts(listId))
        // The chip: its label row, then its close box.
        ComposeTree.find("tea")!!.getParent()!!.getParent()!!.getChildren()[1].click()
        settle()
        assertNull(ComposeTree.find("tea"))
        assertTrue(Globals.app.orderStats()[listId]!!.hidden.containsKey("tea"))
    }

    /** A past product matching the typed name is offered with the typed quantity; a tap adds that line and clears the field. */
    @Test
    fun typedLineCompleted() {
        val listId = newList("Groceries", recurring = true)
        add("apples")
        ComposeTree.click("apples")
        settle()
        ComposeTree.click(tr("common.delete"))
        settle()
        ComposeTree.type(tr("list.add"), "2 kg app")
        settle()
        assertEquals("2 kg", row("apples").getChildren().last().text)
        ComposeTree.click("apples")
        settle()
        assertEquals(listOf("2 kg apples"), texts(listId))
        assertEquals("", LayoutNode.fieldText(ComposeTree.field(tr("list.add")).value))
    }

    /** The menu turns a shopping list into a simple one, and back. */
    @Test
    fun menuSwitchesKind() {
        val listId = newList("Groceries", recurring = true)
        menu("Groceries", "list.toSimple")
        assertTrue(!Globals.app.itemsById[listId]!!.isRecurring)
        assertNotNull(ComposeTree.find(tr("app.nowSimple")))
        menu("Groceries", "list.toRecurring")
        assertTrue(Globals.app.itemsById[listId]!!.isRecurring)
    }

    /** The menu offers to remove checked lines only when one is checked; it removes them, with undo. */
    @Test
    fun menuClearsChecked() {
        val listId = newList("Errands", recurring = false)
        add("bread")
        add("eggs")
        header("Errands").getChildren().last().click()
        settle()
        assertNull(ComposeTree.find(tr("list.clearChecked")))
        ComposeTree.back()
        row("bread").getChildren()[0].click()
        settle()
        menu("Errands", "list.clearChecked")
        assertEquals(listOf("eggs"), texts(listId))
        assertNotNull(ComposeTree.find(tr("app.cleared", "n" to 1)))
        ComposeTree.click(tr("common.undo"))
        settle()
        assertEquals(listOf("bread", "eggs"), texts(listId).sorted())
    }

    /** The menu's delete asks first, then deletes the list with its lines and goes back home. */
    @Test
    fun menuDeletesList() {
        val listId = newList("Errands", recurring = false)
        add("bread")
        menu("Errands", "list.delete")
        assertNotNull(ComposeTree.find(tr("list.deleteConfirm", "name" to "Errands")))
        ComposeTree.click(tr("common.delete"))
        settle()
        assertNull(Globals.app.itemsById[listId])
        assertEquals(emptyList<String>(), texts(listId))
        assertEquals(HomeRoute.INSTANCE, app.persistent.BackStack.main.current())
        assertNotNull(ComposeTree.find(tr("app.listDeleted")))
    }

    /** A shopping list's lines follow the order of past runs (eggs were taken before bread), not the alphabet. */
    @Test
    fun lineOrderLearnedFromRuns() {
        newList("Groceries", recurring = true)
        add("eggs")
        add("bread")
        assertEquals(listOf("bread", "eggs"), shown("bread", "eggs"))
        header("Groceries").getChildren()[1].click()
        settle()
        ComposeTree.click("eggs")
        settle()
        ComposeTree.click("bread")
        settle()
        ComposeTree.click(tr("shop.finish"))
        settle()
        add("bread")
        add("eggs")
        assertEquals(listOf("eggs", "bread"), shown("bread", "eggs"))
    }

    private fun newList(name: String, recurring: Boolean): String {
        ComposeTree.click(tr("nav.newList"))
        settle()
        ComposeTree.type(tr("newList.placeholder"), name)
        settle()
        ComposeTree.click(tr(if (recurring) "newList.recurring" else "newList.simple"))
        ComposeTree.click(tr("newList.create"))
        // The list is made off the main thread; its page opens a moment later.
        repeat(200) { if (ComposeTree.find(tr("list.add")) == null) settle() }
        return Globals.app.records.single { it.name == name }.id
    }

    /** Opens the page's menu and taps its entry [key]. */
    private fun menu(name: String, key: String) {
        header(name).getChildren().last().click()
        settle()
        ComposeTree.click(tr(key))
        settle()
    }

    /** The texts shown among [names], in screen order. */
    private fun shown(vararg names: String) = ComposeTree.nodes().mapNotNull { it.text }.filter { it in names }

    private fun add(text: String) {
        ComposeTree.type(tr("list.add"), text)
        settle()
        ComposeTree.done(text)
        settle()
    }

    private fun items(listId: String): List<Item> = Globals.app.itemsByName[listId].orEmpty()

    private fun texts(listId: String) = items(listId).map { it.text }

    /** The row that shows an item's text (its check box first). */
    private fun row(text: String): LayoutNode = ComposeTree.findAll(text).first { it.kind == "Text" }.getParent()!!

    /** The page's header row: the list name, then shop mode and the menu. */
    private fun header(name: String): LayoutNode = row(name)

    private fun tr(key: String, vararg args: Pair<String, Any?>) = app.i18n.tr(key, *args)

    private fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        ComposeTree.recompose()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
