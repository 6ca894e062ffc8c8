package pm.zappy.list.watch

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import global.Globals
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pm.zappy.list.core.ListRec
import standin.keystore.AndroidKeyStoreStandIn
import standin.wear.WearDevice

/** The watch link as ListeApp starts it (Globals.watch), in local mode, with a watch on the stand-in device. */
@RunWith(RobolectricTestRunner::class)
class WatchSyncTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keystore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val session get() = Globals.app
    private val device get() = WearDevice.of(app)
    private lateinit var courses: ListRec

    /** Runs what the app launched until [done] holds. */
    private fun await(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("not done")
    }

    private fun body(path: String): JsonElement? = device.dataItems()[path]?.dataMap?.getByteArray("envelope")
        ?.let { Json.parseToJsonElement(String(it)).jsonObject["body"] }

    private fun lines(key: String) = body("/state/list/${courses.id}")!!.jsonObject[key]!!.jsonArray.map {
        it.jsonObject["name"]!!.jsonPrimitive.content to it.jsonObject["detail"]?.jsonPrimitive?.content.orEmpty()
    }

    private fun item(name: String) = session.itemsByName[courses.id].orEmpty().single { it.text == name }

    private fun command(json: String, version: String = """"v":1""") =
        device.sendFromWatch("w1", "/command/check", """{$version,"at":1,"body":$json}""".toByteArray())

    @Before
    fun recurringListAndAWatch() = runBlocking {
        session.reset()
        courses = session.createRecord("Courses", "recurring")
        session.addMember(courses, "12 oeufs")
        session.addMember(courses, "lait")
        device.connectWatch("w1")
        await { body("/state/list/${courses.id}")?.jsonObject?.get("open")?.jsonArray?.size == 2 }
    }

    /** Job 12.2: the lists and each list's lines reach the watch, quantities shown as packs. */
    @Test
    fun listsArePublishedToTheWatch() {
        val summary = body("/state/lists")!!.jsonObject["lists"]!!.jsonArray.single().jsonObject
        assertEquals(listOf("Courses", "2", "2"), listOf("name", "open", "total").map { summary[it]!!.jsonPrimitive.content })
        assertEquals(listOf("lait" to "", "oeufs" to "1 boîte of 12"), lines("open"))
    }

    /** Job 12.3: "check" (un)checks a line, "finish" records the shopping, "/hello" republishes; a command from a
     *  watch whose protocol is too new, or unreadable, is dropped. */
    @Test
    fun watchCommandsAreApplied() {
        command("""{"action":"check","list":"${courses.id}","item":"${item("lait").id}"}""")
        await { item("lait").checked }
        command("""{"action":"check","list":"${courses.id}","item":"${item("lait").id}","on":false}""", """"v":3,"min":2""")
        command("""{"list":"${courses.id}"}""")
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(item("lait").checked)
        command("""{"action":"check","list":"${courses.id}","item":"${item("lait").id}","on":false}""")
        await { !item("lait").checked }
        command("""{"action":"check","list":"${courses.id}","item":"${item("12 oeufs").id}"}""")
        await { item("12 oeufs").checked }
        command("""{"action":"finish","list":"${courses.id}"}""")
        await { session.itemsByName[courses.id].orEmpty().map { it.text } == listOf("lait") }
        assertEquals(1, session.orderStats()[courses.id]!!.runs.size)

        val writes = device.writes().size
        device.sendFromWatch("w1", "/hello", ByteArray(0))
        await { device.writes().size >= writes + 2 }
    }

    /** Jobs 13.1 to 13.3: shopping a list shows notification 4201; its tap opens the list's shop page and its
     *  action checks the first open line; it goes when no list is shopped. */
    @Test
    fun shoppingNotification() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        Globals.watch.statusState.value = courses.id
        await { manager.getNotification(4201) != null }
        val shown = manager.getNotification(4201)
        assertEquals("Courses · 0 of 2", shown.extras.getCharSequence("android.title").toString())
        assertEquals("/list/${courses.id}/shop", shadowOf(shown.contentIntent).savedIntent.getStringExtra("path"))
        assertEquals("Check lait", shown.actions.single().title.toString())

        shown.actions.single().actionIntent.send()
        await { item("lait").checked }
        await { manager.getNotification(4201).extras.getCharSequence("android.title").toString() == "Courses · 1 of 2" }
        Globals.watch.statusState.value = null
        await { manager.getNotification(4201) == null }
        assertNull(manager.getNotification(4201))
    }
}
