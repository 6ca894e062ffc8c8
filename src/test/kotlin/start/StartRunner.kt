package start

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ComposeTree
import androidx.work.WorkManager
import global.Globals
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import net.HostsInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
 * named by -Dsteps, printing the screen tree after each, and each activity the app started during the step.
 * No assertions: it is the host, not a test. With -Dzappy.hosts=URL it uses that server (a standalone StandInServer)
 * instead of its own, so that two runs are two phones on one server; with -Dlinks=FILE the links a run showed are
 * added to FILE, where another run's open-shown finds them.
 * Steps, one a line (# starts a comment):
 *   tap TEXT | confirm TEXT (the last node showing TEXT: a dialog's button over the page's) | type FIELD = VALUE
 *   | done FIELD | back | open URI | open-shown PREFIX (opens the first text on screen starting with PREFIX, else the
 *   newest one an earlier screen or the links file showed) | browser | notify [ACTION TITLE]
 *   | wait [MS] | watch connect ID | watch send ID PATH PAYLOAD | allow | drag TEXT N | restart | work
 *   | server expire | print
 * In a watch's PAYLOAD, "@NAME" stands for the id of the list or line of that name in the data items the watch got.
 */
@RunWith(RobolectricTestRunner::class)
class StartRunner {
    companion object {
        /** The runner's own server, when no -Dzappy.hosts names one already running. */
        private var server: StandInServer? = null

        @JvmStatic
        @BeforeClass
        fun host() {
            if (System.getProperty(HostsInterceptor.SETTING).isNullOrBlank()) {
                server = StandInServer(0, System.getProperty("files")?.let(::File)).start()
                System.setProperty(HostsInterceptor.SETTING, server!!.baseUrl)
            }
            AndroidKeyStoreStandIn.install()
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            server?.stop()
        }
    }

    private val app: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<Activity>
    private val activity: Activity get() = controller.get()
    /** The texts the screens showed after each step, oldest first (open-shown falls back on the newest of them). */
    private val shown = ArrayList<String>()
    /** The file where runs share the links they showed (-Dlinks), or null. */
    private val links = System.getProperty("links")?.let(::File)
    /** The last activity the app started (the page the browser step opens). */
    private var started: Intent? = null

    @Test
    fun run() {
        launch()
        println("== start\n" + ComposeTree.print())
        val steps = File(System.getProperty("steps") ?: error("give -Dsteps=FILE")).readLines()
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            step(line)
            settle()
            println("== $line")
            startedActivities()
            println(ComposeTree.print())
            val texts = ComposeTree.nodes().mapNotNull { it.text }
            links?.let { file -> texts.filter { it.startsWith("https://") && it !in shown }.distinct().forEach { file.appendText(it + "\n") } }
            shown += texts
        }
    }

    /** The launcher activity, as the launcher starts it. */
    private fun launch() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        // The launcher entry is an activity-alias (the icon follows the accent): start the activity it targets.
        val main = Class.forName(app.packageManager.getActivityInfo(launch.component!!, 0).targetActivity ?: launch.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(main, launch).setup()
        settle()
    }

    /** Prints each activity the app started since the last step: its action, data, and the text or type it carries. */
    private fun startedActivities() {
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return
            started = intent
            @Suppress("DEPRECATION")
            val inner = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent
            println("started: ${intent.action} ${intent.data ?: ""} ${inner.getStringExtra(Intent.EXTRA_TEXT) ?: inner.type ?: ""}".trimEnd())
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
            "open-shown" -> (ComposeTree.nodes().mapNotNull { it.text } + shown.asReversed() + links?.takeIf { it.exists() }?.readLines().orEmpty().asReversed())
                .firstOrNull { it.startsWith(rest) }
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
            "drag" -> drag(rest.substringBeforeLast(' '), rest.substringAfterLast(' ').toInt())
            "restart" -> restart()
            "work" -> WorkManager.getInstance(app).enqueued().keys.forEach { name ->
                println("work $name: " + WorkManager.getInstance(app).runWork(name).get(20, java.util.concurrent.TimeUnit.SECONDS))
            }
            "server" -> server(rest)
            "print" -> Unit
            else -> println("unknown step: $line")
        }
    }

    /** The browser: opens the last page the app started, and hands a redirect to the app's own scheme back to it. */
    private fun browser() {
        val started = started ?: return println("no page opened")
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
        if (next != null) {
            println("started: ${next.action} ${next.component?.shortClassName ?: ""}")
            deliver(next)
        }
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

    /**
     * A finger on the drag handle of the card or line showing [text] (the handle in the nearest row around it) moves
     * it by [places] (negative: up), a row's height at a time, and lets go.
     */
    private fun drag(text: String, places: Int) {
        var node = ComposeTree.find(text) ?: return println("no text $text")
        var found = node.all().firstNotNullOfOrNull { it.element(ModifierElement.PointerInput::class.java) }
        while (found == null) {
            node = node.parent ?: return println("no drag handle near $text")
            found = node.all().firstNotNullOfOrNull { it.element(ModifierElement.PointerInput::class.java) }
        }
        val handle = found
        val finger = PointerInputScope()
        @Suppress("UNCHECKED_CAST")
        val gesture = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { (handle.block as suspend PointerInputScope.() -> Unit)(finger) }
        finger.onDragStart!!(Offset(0f, 0f))
        repeat(Math.abs(places)) { finger.onDrag!!(pointer.PointerChange(), Offset(0f, Math.signum(places.toFloat()) * 100f)) }
        finger.onDragEnd!!()
        gesture.cancel()
    }

    /** The app's process ends (its work with it) and starts again on the same storage, then the launcher activity. */
    private fun restart() {
        controller.pause().stop().destroy()
        Globals.app.scope.cancel()
        settle()
        (app as Application).onCreate()
        launch()
    }

    /** `server expire`: the server's sign-in sessions expire. */
    private fun server(command: String) {
        val url = System.getProperty(HostsInterceptor.SETTING) + "/standin/" + command
        OkHttpClient().newCall(Request.Builder().url(url).post(ByteArray(0).toRequestBody()).build()).execute().use { println("server $command: ${it.code}") }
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
