package pm.zappy.list.watch

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeTree
import app.i18n.tr
import app.persistent.BackStack
import app.sync.AuthState
import app.ui2.ShopId
import global.Globals
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import pm.zappy.list.ListeApp
import pm.zappy.list.core.ListRec
import standin.keystore.AndroidKeyStoreStandIn
import standin.wear.WearDevice

/** The watch link and the shopping notification as the app starts them (ListeApp, then the launcher activity), in
 *  local mode, with a watch on the stand-in device. */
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
    private lateinit var controller: ActivityController<Activity>

    /** Runs what the app launched until [done] holds. */
    private fun await(done: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            ComposeTree.recompose()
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

    /** MainActivity as the notification's tap opens it: a route in the "path" extra. */
    private fun open(intent: Intent) {
        controller.newIntent(intent.setClass(app, controller.get().javaClass))
        await { true }
    }

    @Before
    fun recurringListAndAWatch() = runBlocking {
        BackStack.main.reset()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val main = Class.forName(app.packageManager.getActivityInfo(launch.component!!, 0).targetActivity) as Class<Activity>
        controller = Robolectric.buildActivity(main, launch).setup()
        // The start's own session restore ends first, or its SignedOut would land after the reset.
        await { session.session() != AuthState.Loading }
        session.reset()
        courses = session.createRecord("Courses", "recurring")
        session.addMember(courses, "12 oeufs")
        session.addMember(courses, "lait")
        device.connectWatch("w1")
        await { body("/state/list/${courses.id}")?.jsonObject?.get("open")?.jsonArray?.size == 2 }
    }

    @After
    fun end() {
        controller.pause().stop().destroy()
    }

    /** The app notices the watch going and coming back; a line added meanwhile reaches it on its return. */
    @Test
    fun watchConnectionIsNoticed() = runBlocking {
        assertTrue(Globals.watch.sender.connected.value)
        device.disconnectWatch("w1")
        assertFalse(Globals.watch.sender.connected.value)
        session.addMember(courses, "pain")
        await { session.itemsByName[courses.id].orEmpty().size == 3 }
        assertEquals(2, lines("open").size)
        device.connectWatch("w1")
        await { lines("open").size == 3 }
    }

    /** The lists reach the watch in the phone's order (not by name), each with its lines, quantities
     *  shown as packs. */
    @Test
    fun listsArePublishedToTheWatch() = runBlocking {
        session.createRecord("Apéro", "simple")
        await { body("/state/lists")!!.jsonObject["lists"]!!.jsonArray.size == 2 }
        val lists = body("/state/lists")!!.jsonObject["lists"]!!.jsonArray.map { it.jsonObject }
        assertEquals(listOf("Courses", "Apéro"), lists.map { it["name"]!!.jsonPrimitive.content })
        assertEquals(listOf("2", "2"), listOf("open", "total").map { lists[0][it]!!.jsonPrimitive.content })
        assertEquals(listOf("lait" to "", "oeufs" to "1 boîte of 12"), lines("open"))
    }

    /** "check" (un)checks a line, "finish" records the shopping, "/hello" republishes; a command from a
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

    /** Jobs 13.1 to 13.3: shop mode shows notification 4201; its action checks the first open line; leaving shop mode
     *  removes it; its tap opens the list's shop mode again (through MainActivity's "path" extra). */
    @Test
    fun shoppingNotification() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        open(Intent().putExtra("path", "/list/${courses.id}/shop"))
        await { manager.getNotification(4201) != null }
        val shown = manager.getNotification(4201)
        assertEquals("Courses · 0 of 2", shown.extras.getCharSequence("android.title").toString())
        assertEquals("Check lait", shown.actions.single().title.toString())

        shown.actions.single().actionIntent.send()
        await { item("lait").checked }
        await { manager.getNotification(4201).extras.getCharSequence("android.title").toString() == "Courses · 1 of 2" }
        // Back to the lists (the "What's new" dialog of a first start goes first).
        ComposeTree.find(tr("whatsNew.ok"))?.let { ComposeTree.click(tr("whatsNew.ok")) }
        await { ComposeTree.find(tr("whatsNew.ok")) == null }
        controller.get().onBackPressed()
        await { manager.getNotification(4201) == null }

        shown.contentIntent.send()
        open(shadowOf(app).nextStartedActivity)
        assertEquals(ShopId(courses.id), BackStack.main.current())
        await { manager.getNotification(4201) != null }
    }

    /** A shopping notification left by an earlier run of the app goes when the app starts again. */
    @Test
    fun staleNotificationClearedAtStart() {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        manager.notify(4201, Notification.Builder(app, "shopping").setSmallIcon(android.R.drawable.ic_menu_add).build())
        (app as ListeApp).onCreate()
        assertNull(shadowOf(manager).getNotification(4201))
    }
}
