package start

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeTree
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import net.HostsInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.keystore.AndroidKeyStoreStandIn
import standin.server.StandInServer
import standin.wear.WearDevice

/**
 * The start: runs the app under Robolectric as a phone would (ListeApp from the manifest, then the launcher
 * activity), with the local server stand-in for every outside host, and takes the user's steps from the file
 * named by -Dsteps, printing the screen tree after each. No assertions: it is the host, not a test.
 * Steps, one a line (# starts a comment):
 *   tap TEXT | confirm TEXT (the last node showing TEXT: a dialog's button over the page's) | type FIELD = VALUE
 *   | done FIELD | back | open URI | open-shown PREFIX (opens the first text on screen starting with PREFIX, else the
 *   newest one an earlier screen showed) | browser | notify [ACTION TITLE]
 *   | wait [MS] | watch connect ID | watch send ID PATH PAYLOAD | allow | print
 * In a watch's PAYLOAD, "@NAME" stands for the id of the list or line of that name in the data items the watch got.
 */
@RunWith(RobolectricTestRunner::class)
class StartRunner {
    companion object {
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun host() {
            server = StandInServer(0, System.getProperty("files")?.let(::File)).start()
            System.setProperty("zappy.hosts", server.baseUrl)
            AndroidKeyStoreStandIn.install()
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    private val app: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<Activity>
    private val activity: Activity get() = controller.get()
    /** The texts the screens showed after each step, oldest first (open-shown falls back on the newest of them). */
    private val shown = ArrayList<String>()

    @Test
    fun run() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        // The launcher entry is an activity-alias (the icon follows the accent): start the activity it targets.
        val main = Class.forName(app.packageManager.getActivityInfo(launch.component!!, 0).targetActivity ?: launch.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(main, launch).setup()
        settle()
        println("== start\n" + ComposeTree.print())
        val steps = File(System.getProperty("steps") ?: error("give -Dsteps=FILE")).readLines()
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            step(line)
            settle()
            println("== $line\n" + ComposeTree.print())
            ComposeTree.nodes().mapNotNullTo(shown) { it.text }
        }
    }

    private fun step(line: String) {
        val word = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        when (word) {
            "tap" -> ComposeTree.click(rest)
            "confirm" -> ComposeTree.findAll(rest).last().click()
            "type" -> ComposeTree.type(rest.substringBefore(" = "), rest.substringAfter(" = "))
            "done" -> ComposeTree.done(rest)
            "back" -> activity.onBackPressed()
            "open" -> deliver(Intent(Intent.ACTION_VIEW, Uri.parse(rest)))
            "open-shown" -> (ComposeTree.nodes().mapNotNull { it.text } + shown.asReversed()).firstOrNull { it.startsWith(rest) }
                ?.let { deliver(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } ?: println("no text starts with $rest")
            "browser" -> browser()
            "notify" -> notification(rest)
            "wait" -> (rest.toLongOrNull() ?: 1000).let { ms ->
                // Real time for work off the main thread, then the app's clock (its main-thread delays) moves on as much.
                settle(ms)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
                settle(0)
            }
            "watch" -> watch(rest.split(' ', limit = 4))
            "allow" -> allow()
            "print" -> Unit
            else -> println("unknown step: $line")
        }
    }

    /** The browser: opens the last page the app started, and hands a redirect to the app's own scheme back to it. */
    private fun browser() {
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return println("no page opened")
        val client = HostsInterceptor.install(OkHttpClient.Builder()).followRedirects(false).build()
        client.newCall(Request.Builder().url(started.data.toString()).build()).execute().use { response ->
            val location = response.header("Location") ?: return println("page answered ${response.code}")
            deliver(Intent(Intent.ACTION_VIEW, Uri.parse(location)))
        }
    }

    private fun deliver(intent: Intent) {
        intent.setClass(app, activity.javaClass)
        controller.newIntent(intent)
    }

    /** Opens the newest notification (its tap), or runs its action whose title is given. */
    private fun notification(action: String) {
        val manager = app.getSystemService(NotificationManager::class.java)
        val shown: Notification = shadowOf(manager).allNotifications.lastOrNull() ?: return println("no notification")
        println("notification: " + shown.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + shown.extras.getCharSequence(Notification.EXTRA_TEXT)
            + shown.actions.orEmpty().joinToString("") { " | [" + it.title + "]" })
        val intent = if (action.isEmpty()) shown.contentIntent
        else shown.actions?.firstOrNull { it.title.toString() == action }?.actionIntent ?: return println("no action $action")
        intent.send()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (next != null) deliver(next)
    }

    private fun watch(args: List<String>) {
        val device = WearDevice.of(app)
        when (args[0]) {
            "connect" -> device.connectWatch(args[1])
            "send" -> device.sendFromWatch(args[1], args[2], named(args.getOrElse(3) { "" }).toByteArray())
        }
        settle()
        for ((path, item) in device.dataItems()) println("watch has $path: " + String(item.dataMap.getByteArray("envelope")!!))
    }

    /** The ids a watch reads from the data items it got, put for "@NAME" in its message. */
    private fun named(payload: String): String {
        val ids = HashMap<String, String>()
        for (item in WearDevice.of(app).dataItems().values) {
            val body = Json.parseToJsonElement(String(item.dataMap.getByteArray("envelope")!!)).jsonObject["body"]!!.jsonObject
            for (key in listOf("lists", "open", "done")) body[key]?.jsonArray?.forEach {
                ids[it.jsonObject["name"]!!.jsonPrimitive.content] = it.jsonObject["id"]!!.jsonPrimitive.content
            }
        }
        return Regex("@([^\"]+)").replace(payload) { ids[it.groupValues[1]] ?: it.value }
    }

    /** The user allows what the app last asked for (the system's permission dialog). */
    private fun allow() {
        val asked = shadowOf(activity).lastRequestedPermission ?: return println("no permission asked")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
    }

    /** Lets the main looper and the app's background work run for a while. */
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
