package pm.zappy.shared.app

import android.app.Application
import android.content.Intent
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import net.HostsInterceptor
import net.Http
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import state.Backend

/** Jobs 10.1 and 10.2: version.json and the APK served on 127.0.0.1 through the app's zappy.hosts setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUpdaterTest {
    private val apk = "not really an apk".toByteArray()
    private var versionJson = ""
    private val requests = mutableListOf<String>()
    private val base = System.getProperty(HostsInterceptor.SETTING)
        ?: "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}".also { System.setProperty(HostsInterceptor.SETTING, it) }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", base.toHttpUrl().port), 0).apply {
        createContext("/android/") { ex ->
            requests += ex.requestHeaders.getFirst("Host") + ex.requestURI.path
            val body = if (ex.requestURI.path.endsWith(".apk")) apk else versionJson.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.write(body)
            ex.close()
        }
        start()
    }
    private val app: Application = RuntimeEnvironment.getApplication()
    private val updater = Backend(app, Http)

    @After
    fun stop() = server.stop(0)

    private fun serve(code: Int, sha256: String) {
        versionJson = """{"versionCode": $code, "versionName": "0.$code", "sha256": "$sha256", "date": "2026-01-01", "extra": 1}"""
    }

    private val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }

    @Test
    fun newerVersionIsFoundThrottledAndInstalledAfterItsChecksum() = runBlocking {
        serve(11, sha)
        val found = updater.checkForUpdate(false)!!
        assertEquals(11 to sha, found.versionCode to found.sha256)
        assertEquals(listOf("updates.example/android/version.json"), requests)
        // Within six hours an unforced check answers from memory.
        serve(12, sha)
        assertEquals(11, updater.checkForUpdate(false)!!.versionCode)
        assertEquals(1, requests.size)

        updater.installUpdate()
        assertEquals("updates.example/android/list.apk", requests.last())
        val apkFile = File(app.cacheDir, "updates/list-11.apk")
        assertTrue(apkFile.readBytes().contentEquals(apk))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", intent.action to intent.type)
        assertEquals("content://${app.packageName}.updates/list-11.apk", intent.data.toString())
        // The cached APK is reused while its checksum matches.
        updater.installUpdate()
        assertEquals(2, requests.size)
    }

    @Test
    fun mismatchingChecksumOrOlderVersion() = runBlocking {
        serve(11, "0".repeat(64))
        updater.checkForUpdate(true)
        val failure = runCatching { updater.installUpdate() }.exceptionOrNull()
        assertTrue(failure is Exception)
        assertFalse(File(app.cacheDir, "updates/list-11.apk").exists())
        assertNull(updater.progressState.value)

        // Version 10 is the installed one: no update, and downloaded packages are dropped.
        serve(10, sha)
        assertNull(updater.checkForUpdate(true))
        assertFalse(File(app.cacheDir, "updates").exists())
    }
}
