/*
 * Fills a Compose produce-state with the catalog's app list twice: first from
 * LoadCatalogCoroutine, then from RefreshCatalogCoroutine, each run on the IO dispatcher.
 */
package app.ui2

import androidx.compose.runtime.ProduceStateScope
import app.catalog.App
import app.catalog.LoadCatalogCoroutine
import app.catalog.RefreshCatalogCoroutine
import pm.zappy.shared.catalog.CatalogStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.catalog.CatalogResult
import kotlinx.coroutines.withContext

class CatalogObserver(
    private val catalog: CatalogStore,
) {
    suspend fun run(state: ProduceStateScope<List<App>>) {
        val cached = withContext(Dispatchers.IO, LoadCatalogCoroutine(catalog, null) as suspend CoroutineScope.() -> CatalogResult)
        @Suppress("UNCHECKED_CAST")
        state.value = cached.apps as List<App>
        // Starts only after the first list is published, so observers see that list until this
        // result replaces it.
        val fresh = withContext(Dispatchers.IO, RefreshCatalogCoroutine(catalog, false, null))
        @Suppress("UNCHECKED_CAST")
        state.value = fresh.apps as List<App>
    }
}
