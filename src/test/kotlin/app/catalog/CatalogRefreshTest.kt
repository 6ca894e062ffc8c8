/*
 * Drives CatalogStore's refresh against a local HttpServer that logs each request's path and
 * If-None-Match header and tags every answer with ETag "v1". The steps share the store's saved
 * state and run in order: a fallback first load, a network fetch, a cached answer, a conditional
 * request answered 304, and then a forced refresh that fails.
 */
package app.catalog

import android.app.Application
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import net.HostsInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pm.zappy.shared.catalog.CatalogPolicy.State
import pm.zappy.shared.catalog.CatalogStore

/** The other-apps catalog, served on 127.0.0.1 in place of catalog.example. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogRefreshTest {
    /**
     * The catalog has five entries, and the assertions below keep only two. The hidden entry, the
     * id starting with a dash and the second entry reusing package pm.zappy.list are all expected
     * to be left out.
     */
    private val catalog = """{"apps": [
        {"id": "Notes", "name": {"fr": "Notes", "en": "Notes"}, "package": "pm.zappy.notes",
         "url": "https://downloads.example/notes/", "order": 2, "icon": {"light": "icons/notes.png"}, "wear": true},
        {"id": "list", "name": "Liste", "package": "pm.zappy.list", "url": "https://downloads.example/list",
         "accent": "#AABBCC", "order": 1, "status": "soon"},
        {"id": "gone", "name": "Gone", "package": "pm.zappy.gone", "url": "https://downloads.example/gone", "status": "hidden"},
        {"id": "-bad", "name": "Bad", "package": "pm.zappy.bad", "url": "https://downloads.example/bad"},
        {"id": "twin", "name": "Twin", "package": "pm.zappy.list", "url": "https://downloads.example/twin"}]}"""
    private var status = 200
    private val requests = mutableListOf<String?>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            requests += ex.requestURI.path + " " + ex.requestHeaders.getFirst("If-None-Match")
            val body = catalog.toByteArray()
            // The handler answers 304 only while status is 200 and the client sends back the ETag
            // it was given. A 500 is sent whatever the header says.
            val code = if (status == 200 && ex.requestHeaders.getFirst("If-None-Match") == "\"v1\"") 304 else status
            ex.responseHeaders.add("ETag", "\"v1\"")
            // A length of -1 tells HttpServer that the response has no body, as for 304 and 500.
            ex.sendResponseHeaders(code, if (code == 200) body.size.toLong() else -1)
            if (code == 200) ex.responseBody.write(body)
            ex.close()
        }
        start()
    }
    private val client = OkHttpClient.Builder()
        .addInterceptor(HostsInterceptor("http://127.0.0.1:${server.address.port}".toHttpUrl())).build()
    /**
     * The lambda supplies the fallback catalog, which is what a store with no saved copy returns
     * first.
     */
    private val store = CatalogStore(RuntimeEnvironment.getApplication(), lazyOf(client)) {
        """[{"id": "fallback", "name": "Fallback", "package": "pm.zappy.fallback", "url": "https://downloads.example/f"}]"""
    }

    @After
    fun stop() = server.stop(0)

    private fun refresh(force: Boolean) = runBlocking { RefreshCatalogCoroutine(store, force, null).invoke(this) }

    @Test
    fun refreshParsesServedCatalogAndKeepsItForSevenDays() {
        val first = LoadCatalogCoroutine(store, null).invokeSuspend(Unit) as CatalogResult
        assertEquals(CatalogSource.Fallback to listOf("fallback"), first.source to first.apps.map { (it as App).id })

        val fresh = refresh(false)
        assertEquals(listOf("/apps.json null"), requests)
        assertEquals(CatalogSource.Network, fresh.source)
        val (list, notes) = fresh.apps.map { it as App }
        // Ids come out lower-cased and sorted by order, so list (order 1) precedes notes (order
        // 2).
        assertEquals(listOf("list", "notes"), fresh.apps.map { (it as App).id })
        assertEquals(AppStatus.Soon, list.status)
        // Accents are lower-cased, and notes, which gives no accent, gets #71717a.
        assertEquals("#aabbcc", list.accent)
        // The apk and version URLs append android/ to the entry's url, adding the slash where it
        // is missing, as it is for list.
        assertEquals("https://downloads.example/list/android/list.apk", list.apk)
        assertEquals("https://downloads.example/list/android/version.json", list.version)
        assertEquals("#71717a", notes.accent)
        // The relative icon path resolves against catalog.example even though the catalog was
        // served by the local server.
        assertEquals(Icon("https://catalog.example/icons/notes.png", "https://catalog.example/icons/notes.png"), notes.icon)
        assertEquals(Wear("https://downloads.example/notes/android/notes-wear.apk",
            "https://downloads.example/notes/android/wear-version.json"), notes.wear)
        assertEquals("Notes", CatalogParser.pickLocalized("en-GB", notes.name))

        // Younger than seven days: no request, the cached copy answers.
        assertEquals(CatalogSource.Cache to fresh.apps, refresh(false).let { it.source to it.apps })
        assertEquals(1, requests.size)

        // Older: a conditional request; 304 renews the fetch time.
        val old = store.loadState()
        // Moves the fetch time back 8 days (691,200,000 ms), past the seven-day limit. The saved
        // ETag is kept, so the next request is conditional.
        store.saveState(State(old.fetchedAt!! - 8 * 24 * 3600 * 1000L, old.fetchedWith, null, old.etag, old.lastModified))
        val renewed = refresh(false)
        assertEquals("/apps.json \"v1\"", requests.last())
        assertEquals(CatalogSource.Cache to fresh.apps, renewed.source to renewed.apps)
        assertTrue(renewed.fetchedAt!! > old.fetchedAt!!)

        // A failed forced refresh keeps the cache and records the failure.
        status = 500
        assertEquals(CatalogSource.Cache, refresh(true).source)
        // Three requests in all: the first fetch, the conditional one and this failed one. The
        // cached refresh made none.
        assertEquals(3, requests.size)
        assertNotNull(store.loadState().failedAt)
    }
}
