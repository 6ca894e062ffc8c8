package app.store

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pm.zappy.list.core.Item
import pm.zappy.list.core.ListRec
import pm.zappy.shared.sync.OutboxItem

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ListDatabaseTest {
    private val db = ListDatabase(RuntimeEnvironment.getApplication())

    private fun item(id: String, list: String, text: String) = Item(id, list, text, false, null, 1.0, 1L, 2L, null, null)

    private fun items() = db.readTable("items", Item.`$serializer`.INSTANCE).map { it as Item }.sortedBy { it.id }

    @Test
    fun listsAndItemsAreStoredReadBackAndSyncedPerList() {
        val list = ListRec("l1", "Courses", "shop", 1L, 2L, null)
        db.putList(list)
        db.putItem(item("a", "l1", "milk"))
        db.putItem(item("b", "l1", "eggs"))
        db.putItem(item("c", "l2", "soap"))
        db.putItem(item("a", "l1", "oat milk")) // same id: replaces the row
        assertEquals(listOf(list), db.getLists())
        assertEquals(listOf(item("a", "l1", "oat milk"), item("b", "l1", "eggs"), item("c", "l2", "soap")), items())

        // Syncing list l1 to [b'] drops a, rewrites b and leaves l2 alone.
        ItemSyncTask(db.syncOutbox, arrayListOf(item("b", "l1", "brown eggs")), "l1").invoke()
        assertEquals(listOf(item("b", "l1", "brown eggs"), item("c", "l2", "soap")), items())

        // Settings-style values live in kv; writing null removes the key.
        db.putValue("changelogSeen", String.serializer(), "1.2")
        assertEquals("1.2", db.readString("changelogSeen"))
        db.putValue("changelogSeen", String.serializer(), null)
        assertNull(db.readString("changelogSeen"))
    }

    @Test
    fun outboxKeepsOrderRetriesAndRollsBackFailedTransactions() {
        val first = OutboxItem("k1", "item", "a", "put", JsonPrimitive(1), 20L)
        val second = OutboxItem("k2", "item", "b", "delete", null, 10L)
        db.insert(first)
        db.insert(second)
        assertEquals(listOf(second, first), db.loadOutbox()) // oldest first
        db.markRetry(listOf(second), 30L) // tried again after the others
        assertEquals(listOf("k1", "k2"), db.loadOutbox().map { it.key })
        assertEquals(30L, db.get("k2")!!.at)

        runCatching { db.transaction { db.remove("k1"); error("fails") } }
        assertEquals(2, db.countOutbox()) // the removal was rolled back
        // a batch sent: its items go, but not a newer write of one of its records, queued while it was out
        val sent = db.loadOutbox()
        db.insert(OutboxItem("k1", "item", "a", "delete", null, 40L))
        db.removeItems(sent)
        assertEquals(listOf("delete"), db.loadOutbox().map { it.op })
        assertTrue(db.syncOutbox.getAll().isEmpty()) // the other queue table is separate
    }
}
