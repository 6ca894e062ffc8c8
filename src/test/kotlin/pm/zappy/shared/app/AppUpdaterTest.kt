/*
 * Runs Backend's update check and install against a local com.sun HttpServer that answers every
 * path under /android/ with either the current version JSON or a fake package body. The base URL
 * is taken from the HostsInterceptor setting; if that is unset, a free port is chosen and
 * published there, so the app's requests to its update host reach this server. Each request's Host
 * header and path are appended to requests. serve sets the JSON that the next check reads, and
 * install runs installUpdate on the IO dispatcher while it pumps the main looper and samples the
 * progress.
 */
package pm.zappy.shared.app

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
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
            val isPackage = ex.requestURI.path.endsWith(".apk")
            val body = if (isPackage) apk else versionJson.toByteArray()
            // The package comes without a Content-Length (chunked), its first 8 bytes a while before the rest.
            ex.sendResponseHeaders(200, if (isPackage) 0 else body.size.toLong())
            // Only the package is split: its first 8 bytes are flushed, then the handler waits 300
            // ms, so the client can report partial progress before the rest arrives.
            val first = if (isPackage) 8 else body.size
            ex.responseBody.apply { write(body, 0, first); flush() }
            if (isPackage) Thread.sleep(300)
            ex.responseBody.write(body, first, body.size - first)
            ex.close()
        }
        start()
    }
    private val app: Application = RuntimeEnvironment.getApplication()
    private val updater = Backend(app, Http)

    @After
    fun stop() = server.stop(0)

    private fun serve(code: Int, sha256: String) {
        // The extra field must not break parsing, since the first check below expects a non-null
        // result. The size field gives the byte count that progress is measured against.
        versionJson = """{"versionCode": $code, "versionName": "0.$code", "sha256": "$sha256", "date": "2026-01-01", "size": ${apk.size}, "extra": 1}"""
    }

    /** installUpdate off the main thread while the main looper runs (the download reports its progress there); the
     *  progress values seen meanwhile. */
    private fun install(): List<Float?> {
        val job = CoroutineScope(Dispatchers.IO).async { updater.installUpdate() }
        val seen = ArrayList<Float?>()
        // Each pass idles the main looper so that progress posted there is applied before
        // progressState is sampled.
        while (job.isActive) {
            shadowOf(Looper.getMainLooper()).idle()
            seen += updater.progressState.value
            Thread.sleep(5)
        }
        // await rethrows any failure from installUpdate; the checksum test relies on this to see
        // the exception.
        runBlocking { job.await() }
        return seen
    }

    /**
     * Lowercase hex SHA-256 of the package bytes, in the form that serve advertises.
     */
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
        // A single logged request shows that the second check made no request and answered 11,
        // even though 12 is now served.
        assertEquals(1, requests.size)

        // Without a Content-Length the progress is counted against the version's size.
        assertTrue(8f / apk.size in install())
        assertEquals("updates.example/android/list.apk", requests.last())
        val apkFile = File(app.cacheDir, "updates/list-11.apk")
        assertTrue(apkFile.readBytes().contentEquals(apk))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", intent.action to intent.type)
        assertEquals("content://${app.packageName}.updates/list-11.apk", intent.data.toString())
        // The cached APK is reused while its checksum matches.
        install()
        // The count stays at 2, the version.json fetch plus one package download, so the second
        // install made no request.
        assertEquals(2, requests.size)
    }

    @Test
    fun mismatchingChecksumOrOlderVersion() = runBlocking {
        // Sixty-four zeros form a well-formed hex digest that differs from the package's digest,
        // so the install must fail.
        serve(11, "0".repeat(64))
        updater.checkForUpdate(true)
        val failure = runCatching { install() }.exceptionOrNull()
        assertTrue(failure is Exception)
        assertFalse(File(app.cacheDir, "updates/list-11.apk").exists())
        assertNull(updater.progressState.value)

        // Version 10 is the installed one: no update, and downloaded packages are dropped.
        serve(10, sha)
        // A forced check skips the in-memory answer; a version code equal to the installed one
        // yields null and removes the updates directory.
        assertNull(updater.checkForUpdate(true))
        assertFalse(File(app.cacheDir, "updates").exists())
    }
}
