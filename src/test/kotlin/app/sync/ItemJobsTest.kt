/*
 * Drives item operations on the app-wide session under Robolectric: adding, merging quantities in
 * a recurring list, editing, checking, moving, clearing and deleting with undo. Most tests compare
 * the session's in-memory itemsByName map with the rows read back from the "items" table, and one
 * also checks the outbox. Because Globals.app is shared by every test, the @Before step resets it
 * and creates a fresh list. Undo runs as launched work, so those tests pump the main looper
 * through await until the restored items appear.
 */
package app.sync

import android.os.Looper
import global.Globals
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pm.zappy.list.core.Item
import pm.zappy.list.core.ListRec
import standin.keystore.AndroidKeyStoreStandIn

/** A list page's jobs on its items, in local mode, through the session ListeApp makes at the start. */
@RunWith(RobolectricTestRunner::class)
class ItemJobsTest {
    /**
     * Installed once for the class, before any test builds or uses the session.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun keystore() = AndroidKeyStoreStandIn.install()
    }

    /**
     * A getter, so each use reads Globals.app again rather than keeping an earlier instance.
     */
    private val session get() = Globals.app
    private lateinit var list: ListRec

    /**
     * orEmpty gives an empty list when the current list has no entry in itemsByName.
     */
    private fun items() = session.itemsByName[list.id].orEmpty()

    /**
     * The table holds items of every list. The rows are filtered to the current list's id so that
     * items from other lists do not count.
     */
    @Suppress("UNCHECKED_CAST")
    private fun stored() = (Globals.db.readTable("items", Item.`$serializer`.INSTANCE) as List<Item>).filter { it.list == list.id }

    /** Runs what the session launched until [done] holds. */
    private fun await(done: () -> Boolean) {
        // Up to 2000 rounds of idling plus a 10 ms sleep, so roughly 20 s of waiting before the
        // test fails.
        repeat(2000) {
            // Runs the tasks queued on the main looper, where the launched work has to run before
            // done can become true.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("not done")
    }

    /**
     * Every test starts from a reset session and a new "simple" list. The list field is reassigned
     * here, so each test sees its own id.
     */
    @Before
    fun simpleList() = runBlocking {
        session.reset()
        list = session.createRecord("Bricolage", "simple")
    }

    @Test
    fun itemsAreAddedAtTheEnd() = runBlocking {
        session.addMember(list, "vis")
        // Leading and trailing spaces are dropped and the inner run of spaces is collapsed, giving
        // "colle forte". Blank text is refused with null.
        session.addMember(list, "  colle   forte ")
        assertEquals(null, session.addMember(list, "   "))
        // Positions follow the order of adding: 0.0 for the first item, then 1.0.
        assertEquals(listOf("vis" to 0.0, "colle forte" to 1.0), items().map { it.text to it.pos })
        assertEquals(items().map { it.id }.toSet(), stored().map { it.id }.toSet())
        assertTrue(Globals.db.readOutbox("outbox").any { (it as pm.zappy.shared.sync.OutboxItem).key == "item/${items()[0].id}" })
    }

    @Test
    fun recurringListMergesQuantities() = runBlocking {
        // A recurring list merges the two flour lines: 500 g is 0.5 kg, and 0.5 kg + 1 kg gives
        // "1.5 kg farine". orderStats still counts two additions of the product.
        val courses = session.createRecord("Courses", "recurring")
        session.addMember(courses, "500 g farine")
        session.addMember(courses, "1 kg farine")
        val line = session.itemsByName[courses.id].orEmpty().single()
        assertEquals("1.5 kg farine", line.text)
        assertEquals(2, session.orderStats()[courses.id]!!.products.values.single().count)
    }

    @Test
    fun itemIsEdited() = runBlocking {
        val item = session.addMember(list, "vis")!!
        // The edited copy carries an updatedAt one higher than the stored item's.
        session.applyItemChanges(listOf(item.copy(text = "vis à bois", updatedAt = item.updatedAt + 1)), emptyList())
        assertEquals(listOf("vis à bois"), items().map { it.text })
        assertEquals(listOf("vis à bois"), stored().map { it.text })
    }

    @Test
    fun itemIsCheckedAndUnchecked() = runBlocking {
        val item = session.addMember(list, "vis")!!
        session.saveItem(item, true)
        assertEquals(true, items().single().checked)
        assertTrue(items().single().checkedAt != null)
        // Passes the current item from items(), which is already checked, instead of the stale
        // unchecked copy.
        session.saveItem(items().single(), false)
        assertEquals(false, stored().single().checked)
    }

    @Test
    fun itemIsMoved() = runBlocking {
        val a = session.addMember(list, "vis")!!
        val b = session.addMember(list, "colle")!!
        val c = session.addMember(list, "clous")!!
        // The move job is built directly from the new order c, a, b and invoked as a suspend
        // function.
        val move = ItemMoveContinuation(session, list, listOf(c.id, a.id, b.id), c.id, null, 1) as suspend () -> Any?
        move()
        assertEquals(listOf("clous", "vis", "colle"), items().sortedBy { it.pos }.map { it.text })
        // Starting from a = 0.0, b = 1.0 and c = 2.0, the moved c is stored at -1.0, one below the
        // first position, while a and b keep theirs.
        assertEquals(-1.0, stored().single { it.id == c.id }.pos, 0.0)
    }

    @Test
    fun checkedItemsAreClearedAndTheClearingUndone() = runBlocking {
        val a = session.addMember(list, "vis")!!
        session.addMember(list, "colle")
        session.saveItem(a, true)
        session.clearCompleted(list)
        assertEquals(listOf("colle"), items().map { it.text })
        assertEquals(listOf("colle"), stored().map { it.text })

        // The latest connection message carries an action pair. Its second element is the undo,
        // and its effect arrives later, hence the await.
        session.connectionState.value.last().action!!.second.invoke()
        await { items().size == 2 }
        assertEquals(setOf("vis", "colle"), stored().map { it.text }.toSet())
    }

    @Test
    fun deletedItemIsBroughtBackByUndo() = runBlocking {
        val item = session.addMember(list, "vis")!!
        session.deleteItem(item)
        assertEquals(emptyList<Item>(), items())
        session.connectionState.value.last().action!!.second.invoke()
        await { items().isNotEmpty() }
        assertEquals(listOf("vis"), stored().map { it.text })
    }
}
