package pm.zappy.shared.catalog

import C1.m_2
import android.content.Context
import app.catalog.App
import app.catalog.Screenshot
import app.catalog.DownloadFileCoroutine
import app.core.Holder
import app.core.LazyHolder
import E1.fetch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient as t_2
import pm.zappy.shared.catalog.CatalogPolicy.State
import java.io.File
import java.security.MessageDigest

/**
 * Cache disque du catalogue : `state.json` et les icônes/screenshots.
 */
class CatalogStore(private val context: Context, val http: Holder, @JvmField val fallbackJson: () -> String? = { null }) {

    val catalogUrl = "https://catalog.example/apps.json"

    /** Relative URLs in the catalog resolve against the catalog's own address. */
    @JvmField val baseUrl = catalogUrl

    /**
     * Seven days in milliseconds: 7 × 24 × 3600 × 1000 = 604,800,000.
     */
    val maxAgeMillis = 7L * 24 * 3600 * 1000

    val state: () -> State? = { null }

    fun cacheDir(): File = File(context.filesDir, "catalog").apply { mkdirs() }

    // -- Persistance --

    /** Lit `state.json` ; un état vide si le fichier manque ou est illisible. */
    fun loadState(): State = try {
        LazyHolder.lazyValue.decodeFromString(State.serializer(), File(cacheDir(), "state.json").readText())
    } catch (_: Exception) {
        State(null, null, null, null, null)
    }

    /** Écrit `state.json` de façon atomique. */
    fun saveState(state: State) {
        writeAtomically(File(cacheDir(), "state.json"), LazyHolder.lazyValue.encodeToString(State.serializer(), state))
    }

    // -- Fichiers assets --

    /** Fichier disque pour une URL de fichier : icône ou screenshot mis en cache. */
    fun cachedFileFor(dir: File, url: String): File {
        // The name comes from the first 12 bytes of the URL's SHA-256, which gives 24 hex
        // characters, so the same URL always maps to the same file.
        val hash = MessageDigest.getInstance("SHA-256").digest(url.toByteArray())
            .take(12).joinToString("") { "%02x".format(it) }
        val extension = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
            .lowercase().takeIf { it.length in 1..4 } ?: "img"
        return File(dir, "$hash.$extension")
    }

    /**
     * Supprime les fichiers mis en cache qui ne correspondent plus à aucune
     * icône/screenshot du catalogue courant (app retirée, asset remplacé, etc.).
     */
    fun prune(apps: List<App>) {
        val iconNames = apps.flatMap { listOfNotNull(it.icon?.light, it.icon?.dark) }
        val iconDir = File(cacheDir(), "icons").apply { mkdirs() }
        // Kept names must be derived exactly as in fetchFile, or valid cached files would be
        // deleted.
        val existingIconNames = iconNames.map { cachedFileFor(iconDir, it).name }.toSet()
        // If the directory cannot be listed, listFiles returns null and nothing is deleted.
        iconDir.listFiles()?.filter { it.name !in existingIconNames }.orEmpty().forEach { it.delete() }

        val shotNames = apps.flatMap { (it.screenshots as List<*>).map { shot -> (shot as Screenshot).url } }
        val shotDir = File(cacheDir(), "screenshots").apply { mkdirs() }
        val existingShotNames = shotNames.map { cachedFileFor(shotDir, it).name }.toSet()
        shotDir.listFiles()?.filter { it.name !in existingShotNames }.orEmpty().forEach { it.delete() }
    }

    fun writeAtomically(file: File, data: String) {
        val temp = File(file.path + ".tmp")
        temp.writeText(data)
        temp.renameTo(file)
    }

    /** Télécharge un fichier (icône ou screenshot), une seule fois : le fichier mis en cache fait foi. */
    suspend fun fetchFile(dir: File, url: String): File? {
        val file = cachedFileFor(dir, url)
        // A zero-length file counts as absent, so it is downloaded again.
        if (file.exists() && file.length() > 0) return file
        return try {
            val request = m_2().apply { p(url) }.g()
            val response = fetch(http.value as t_2, request)
            withContext(Dispatchers.IO, DownloadFileCoroutine(response, file, null) as suspend CoroutineScope.() -> File?)
        } catch (_: Exception) {
            null
        }
    }
}
