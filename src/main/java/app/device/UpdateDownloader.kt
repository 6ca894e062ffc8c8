/*
 * Streams a successful HTTP response into a temporary file in 64 KiB chunks, reporting progress on
 * the main dispatcher, then renames it onto the target; a failing status or absent body throws a
 * localized error.
 */
package app.device

import app.core.Localizer
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response as x_2
import pm.zappy.shared.app.AppUpdater
import pm.zappy.shared.app.ZappyUpdater

class UpdateDownloader(
    val responseBody: x_2,
    val tempFile: File,
    val targetFile: File,
    val errorSink: AppUpdater,
    val version: ZappyUpdater.Version
) {
    suspend fun run(): Boolean {
        responseBody.use { r ->
            if (!r.isSuccessful)
                throw Exception(Localizer.translate("errors.http", "status" to r.code))

            val source = r.body
                ?: throw Exception(Localizer.translate("errors.unexpected"))

            // An unknown (-1) or zero content length falls back to version.size; if that too is
            // not positive, no progress is reported.
            val total = source.contentLength().let { if (it > 0) it else version.size }
            val stream = source.byteStream()
            var downloaded = 0L

            stream.use {
                FileOutputStream(tempFile).use { out ->
                    val buffer = ByteArray(64 * 1024)
                    var read: Int
                    while (stream.read(buffer).also { read = it } >= 0) {
                        out.write(buffer, 0, read)
                        downloaded += read
                        if (total > 0) {
                            withContext(Dispatchers.Main) { errorSink.onProgress(downloaded, total) }
                        }
                    }
                }
            }
        }

        // The response is closed before renaming; false means the download finished but the rename
        // failed.
        return tempFile.renameTo(targetFile)
    }
}
