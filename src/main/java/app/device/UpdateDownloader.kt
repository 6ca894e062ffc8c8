package app.device

import app.core.Localizer
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import m3.x_2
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
            if (!r.b())
                throw Exception(Localizer.translate("errors.http", "status" to r.g))

            val source = r.j
                ?: throw Exception(Localizer.translate("errors.unexpected"))

            val total = source.a().let { if (it > 0) it else version.size }
            val stream = source.f().J()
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

        return tempFile.renameTo(targetFile)
    }
}
