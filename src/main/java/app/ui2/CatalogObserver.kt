package app.ui2

import androidx.compose.runtime.ProduceStateScope
import app.catalog.App
import app.catalog.LoadCatalogCoroutine
import app.catalog.RefreshCatalogCoroutine
import pm.zappy.shared.catalog.CatalogStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CatalogObserver(
    private val catalog: CatalogStore,
) {
    suspend fun run(state: ProduceStateScope<List<App>>) {
        // The cached catalog is published first so the list shows before the refresh finishes. The
        // refreshed result then replaces it.
        val cached = withContext(Dispatchers.IO, LoadCatalogCoroutine(catalog, null))
        state.value = cached.cached
        val fresh = withContext(Dispatchers.IO, RefreshCatalogCoroutine(catalog, false, null))
        state.value = fresh.cached
    }
}
