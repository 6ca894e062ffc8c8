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
 *   tap TEXT | type FIELD = VALUE | done FIELD | back | open URI | browser | notify [ACTION TITLE]
 *   | wait [MS] | watch connect ID | watch send ID PATH PAYLOAD | print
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
        }
    }

    private fun step(line: String) {
        val word = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        when (word) {
            "tap" -> ComposeTree.click(rest)
            "type" -> ComposeTree.type(rest.substringBefore(" = "), rest.substringAfter(" = "))
            "done" -> ComposeTree.done(rest)
            "back" -> activity.onBackPressed()
            "open" -> deliver(Intent(Intent.ACTION_VIEW, Uri.parse(rest)))
            "browser" -> browser()
            "notify" -> notification(rest)
            "wait" -> settle(rest.toLongOrNull() ?: 1000)
            "watch" -> watch(rest.split(' ', limit = 4))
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
            "send" -> device.sendFromWatch(args[1], args[2], args.getOrElse(3) { "" }.toByteArray())
        }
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
