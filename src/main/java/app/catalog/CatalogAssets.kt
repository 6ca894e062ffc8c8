package app.catalog

import android.content.Context
import net.Http
import pm.zappy.shared.catalog.CatalogStore

/**
 * The catalog of other apps: its cache under filesDir/catalog, fetched with the app's HTTP client, and the
 * catalog bundled in the assets (catalog/apps.json) shown while no fetched copy is cached.
 */
object CatalogAssets {
    const val FALLBACK = "catalog/apps.json"

    @JvmStatic
    fun store(context: Context): CatalogStore {
        val app = context.applicationContext
        return CatalogStore(app, Http.clientHolder) {
            try {
                app.assets.open(FALLBACK).bufferedReader().use { it.readText() }
            } catch (_: java.io.IOException) {
                null
            }
        }
    }
}
