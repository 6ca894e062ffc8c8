package app.catalog

import E1.fetchWithBody
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import pm.zappy.shared.catalog.CatalogPolicy.State
import pm.zappy.shared.catalog.CatalogStore

/**
 * Refreshes the catalog from catalogUrl, run on Dispatchers.IO like LoadCatalogCoroutine. Unless forced, a cache
 * fetched from the same address less than maxAgeMillis ago is kept without a request. The request is conditional on
 * the stored etag and lastModified; a 304 only renews fetchedAt. A response that parses to apps replaces apps.json
 * and state.json and prunes unused cached files. Any failure records failedAt and answers with the cached or
 * fallback catalog, as LoadCatalogCoroutine does.
 */
class RefreshCatalogCoroutine(
    val catalog: CatalogStore,
    val force: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> CatalogResult {

    override suspend fun invoke(scope: CoroutineScope): CatalogResult {
        val state = catalog.loadState()
        val now = System.currentTimeMillis()
        val fetchedAt = state.fetchedAt
        // fetchedWith is the address the cache came from, so a cache from another address is refreshed at once.
        if (!force && fetchedAt != null && state.fetchedWith == catalog.catalogUrl &&
            now - fetchedAt in 0 until catalog.maxAgeMillis
        ) return cached()
        return try {
            val request = Request.Builder().url(catalog.catalogUrl).apply {
                state.etag?.let { header("If-None-Match", it) }
                state.lastModified?.let { header("If-Modified-Since", it) }
            }.build()
            val (response, body) = fetchWithBody(catalog.http.value, request)
            if (response.code == 304) {
                catalog.saveState(State(now, catalog.catalogUrl, null, state.etag, state.lastModified))
                CatalogResult(cached().apps, CatalogSource.Cache, now)
            } else {
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                val apps = CatalogParser.parseCatalog(body, catalog.baseUrl)
                // A catalog with no usable app keeps the previous cache.
                if (apps.isEmpty()) throw IOException("empty catalog")
                catalog.writeAtomically(File(catalog.cacheDir(), "apps.json"), body)
                catalog.saveState(State(now, catalog.catalogUrl, null, response.header("ETag"), response.header("Last-Modified")))
                @Suppress("UNCHECKED_CAST")
                catalog.prune(apps as List<App>)
                CatalogResult(apps, CatalogSource.Network, now)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            catalog.saveState(State(state.fetchedAt, state.fetchedWith, now, state.etag, state.lastModified))
            cached()
        }
    }

    private fun cached(): CatalogResult = LoadCatalogCoroutine(catalog, null).invokeSuspend(Unit) as CatalogResult
}
