/*
 * Checks a fixed JSON endpoint for a newer build, downloads its APK into the cache and hands it to
 * the system installer, exposing each phase as Compose state. checkForUpdate fills versionState,
 * which installUpdate reads through getVersion, so a check must succeed first. installUpdate
 * reuses or downloads the APK file, with progress reported back through onProgress, and checks it
 * against the advertised SHA-256 before launching it.
 */
package pm.zappy.shared.app

import C1.HttpRequestBuilder
import E1.fetch
import E1.fetchWithBody
import androidx.compose.runtime.mutableStateOf
import net.Http as HttpHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.Localizer
import app.core.LazyHolder.lazyValue as lionJson
import okhttp3.Request as HttpRequest
import m3.HttpMethod
import okhttp3.Response as HttpResponse
import android.app.Application
import app.device.UpdateDownloader
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import java.security.MessageDigest

abstract class AppUpdater(
    val app: Application,
    val http: HttpHolder
) {
    /**
     * Null means no newer version is known; checkForUpdate is its only writer here.
     */
    val versionState = mutableStateOf<ZappyUpdater.Version?>(null)
    /**
     * Non-null only while installUpdate is downloading, which is why installUpdate refuses to
     * start a second download.
     */
    val progressState = mutableStateOf<Float?>(null)
    val checkingState = mutableStateOf(false)
    var lastCheckTime = 0L

    val ready: Boolean = true

    suspend fun checkForUpdate(force: Boolean): ZappyUpdater.Version? {
        if (!ready) return getVersion()
        // A check already in flight returns the current value instead of starting a second
        // request.
        if (checkingState.value) return getVersion()

        // Throttle of 21,600,000 ms: an unforced call 5 hours after the last successful check
        // returns the cached value.
        if (
            !force &&
            System.currentTimeMillis() - lastCheckTime < 60 * 60 * 6 * 1000L // 6 hours
        ) return getVersion()

        checkingState.value = true
        try {
            val request: HttpRequest = HttpRequestBuilder().apply {
                url("https://updates.example/android/version.json")
                method(HttpMethod.GET)
            }.build()
            val (response, json) = fetchWithBody(http.client, request)
            if (!response.isSuccessful) {
                throw Exception("HTTP ${response.code}")
            }
            val updateInfo: ZappyUpdater.Version =
                lionJson.decodeFromString(ZappyUpdater.Version.serializer(), json)
            // Set only after a successful fetch and decode, so a failed check is retried on the
            // next call.
            lastCheckTime = System.currentTimeMillis()
            // A versionCode of 10 or less is stored as null, so getVersion then reports no update.
            versionState.value = if (updateInfo.versionCode <= 10) null else updateInfo
            if (getVersion() == null) {
                // No newer version: drop previously downloaded packages
                withContext(Dispatchers.IO) {
                    File(app.cacheDir, "updates").deleteRecursively()
                }
            }
            return getVersion()
        } finally {
            // Cleared even when the request or decoding throws, so later checks are not blocked.
            checkingState.value = false
        }
    }

    suspend fun downloadApk(
        file: File,
        updateInfo: ZappyUpdater.Version?
    ) {
        val tmpFile = File("${file.path}.part")

        val request: HttpRequest = HttpRequestBuilder().apply {
            url("https://updates.example/android/list.apk")
            method(HttpMethod.GET)
        }.build()
        val call: HttpResponse = fetch(http.downloadClient, request)

        // Bytes go to the ".part" file and replace the target only once the stream ends, so an
        // interrupted download never sits under the final name; an error status is the server's.
        withContext(Dispatchers.IO) { UpdateDownloader(call, tmpFile, file, this@AppUpdater, updateInfo!!).run() }
    }

    fun getVersion(): ZappyUpdater.Version? = versionState.value

    /** Download progress as reported by UpdateDownloader: bytes done of total. */
    fun onProgress(done: Long, total: Long) {
        // Clamped to 1.0: 512 of 1024 bytes gives 0.5, and a done count above total still shows
        // 1.0.
        progressState.value = minOf(done / total.toFloat(), 1.0f)
    }

    // SHA-256 of the file as lowercase hex
    private fun File.checksum(): String {
        val digest = MessageDigest.getInstance("SHA-256")
        inputStream().use { input ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Each byte becomes two hex digits, giving 64 characters that are compared with
        // updateInfo.sha256 as they are.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    suspend fun installUpdate() {
        val updateInfo = getVersion() ?: return
        if (progressState.value != null) return

        val updateDir = File(app.cacheDir, "updates").apply {
            mkdirs()
        }

        // Naming by versionCode keeps packages of different versions apart, e.g. 42 gives
        // list-42.apk.
        val apkFile = File(updateDir, "list-${updateInfo.versionCode}.apk")

        // A cached file is reused only when its hash matches, which avoids a second download.
        var downloaded = apkFile.exists() &&
                withContext(Dispatchers.IO) { apkFile.checksum() } == updateInfo.sha256

        if (!downloaded) {
            progressState.value = 0F
            try {
                downloadApk(apkFile, updateInfo)
            } finally {
                // Reset in finally so a failed download leaves installUpdate callable again.
                progressState.value = null
            }

            val downloadedChecksum = withContext(Dispatchers.IO) {
                apkFile.checksum()
            }

            // A mismatching file is deleted so the next attempt downloads again instead of
            // rehashing bad bytes.
            if (downloadedChecksum != updateInfo.sha256) {
                apkFile.delete()
                throw Exception(Localizer.translate("errors.downloadInterrupted"))
            }
        }

        val updatesUri = FileProvider.getUriForFile(
            app,
            "${app.packageName}.updates",
            apkFile
        )

        // NEW_TASK is needed to start an activity from the Application context, and the read grant
        // lets the installer open the content URI.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(updatesUri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)

        app.startActivity(intent)
    }

    companion object
}
