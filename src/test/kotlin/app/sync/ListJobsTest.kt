/*
 * Drives list operations on the app-wide session: creating, renaming, changing kind, reordering
 * and deleting. Each test compares the in-memory records with the stored lists, and several tests
 * also check the keys queued in the outbox or the joined ids. The @Before step only resets, so
 * every test starts with no lists.
 */
package app.sync

import app.core.Localizer
import global.Globals
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pm.zappy.list.core.ListRec
import standin.keystore.AndroidKeyStoreStandIn

/** The lists overview's jobs, in local mode, through the session ListeApp makes at the start. */
@RunWith(RobolectricTestRunner::class)
class ListJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keystore() = AndroidKeyStoreStandIn.install()
    }

    /**
     * A getter, so each use reads the current Globals.app.
     */
    private val session get() = Globals.app

    @Suppress("UNCHECKED_CAST")
    private fun stored() = Globals.db.getLists() as List<ListRec>

    /**
     * Only the keys of the queued entries, such as "list/<id>" or "state/self".
     */
    private fun queued() = Globals.db.readOutbox("outbox").map { (it as pm.zappy.shared.sync.OutboxItem).key }

    @Before
    fun localMode() = runBlocking { session.reset() }

    @Test
    fun listIsCreated() = runBlocking {
        // The name is trimmed and inner runs of spaces are collapsed: "  Courses   du  samedi "
        // becomes "Courses du samedi".
        val list = session.createRecord("  Courses   du  samedi ", "recurring")
        assertEquals("Courses du samedi", list.name)
        assertEquals(listOf(list), session.records)
        assertEquals(listOf(list.id), stored().map { it.id })
        assertTrue("list/${list.id}" in queued())
        assertEquals(listOf(list.id), session.joinedUrisState.value)
    }

    @Test
    fun listIsRenamed() = runBlocking {
        val list = session.createRecord("Courses", "recurring")
        // The renamed copy carries an updatedAt one higher, as in the item edit test.
        session.pushListChanges(listOf(list.copy(name = "Marché", updatedAt = list.updatedAt + 1)), emptyList())
        assertEquals(listOf("Marché"), session.records.map { it.name })
        assertEquals(listOf("Marché"), stored().map { it.name })
    }

    @Test
    fun listIsRetyped() = runBlocking {
        val list = session.createRecord("Bricolage", "simple")
        // Changing the kind updates the itemsById entry and the stored kind, and posts a
        // connection message titled with the app.nowRecurring text.
        session.setNowStatus(list, "recurring")
        assertTrue(session.itemsById.getValue(list.id).isRecurring)
        assertEquals("recurring", stored().single().kind)
        assertEquals(Localizer.translate("app.nowRecurring"), session.connectionState.value.last().title)
    }

    @Test
    fun listsAreReordered() = runBlocking {
        val a = session.createRecord("Courses", "recurring")
        val b = session.createRecord("Bricolage", "simple")
        // Without reordering, sortedLists follows the order of creation.
        assertEquals(listOf(a.id, b.id), session.sortedLists.value.map { it.id })
        // transform rewrites the state's list order. The change is queued for sync under
        // "state/self".
        session.transform { it.copy(lists = listOf(b.id, a.id)) }
        assertEquals(listOf(b.id, a.id), session.sortedLists.value.map { it.id })
        assertTrue("state/self" in queued())
    }

    @Test
    fun listIsDeleted() = runBlocking {
        val a = session.createRecord("Courses", "recurring")
        val b = session.createRecord("Bricolage", "simple")
        session.addMember(a, "lait")
        // Deleting a also drops its items from itemsByName and its id from the joined ids, and
        // leaves b untouched.
        session.deleteList(a)
        assertEquals(listOf(b.id), session.records.map { it.id })
        assertEquals(listOf(b.id), stored().map { it.id })
        assertEquals(emptyList<Any>(), session.itemsByName[a.id].orEmpty())
        assertEquals(listOf(b.id), session.joinedUrisState.value)
    }
}
