/*
 * Picks an app icon's dark or light handle, fetches that file into an icons folder under the
 * catalog cache, and publishes the file, or null when there is no icon.
 */
package app.ui2

import androidx.compose.runtime.ProduceStateScope
import app.catalog.App
import pm.zappy.shared.catalog.CatalogStore
import java.io.File

class IconResolver(
    private val catalog: CatalogStore,
    private val iconRef: App,
    private val useAlt: Boolean,
) {
    suspend fun run(state: ProduceStateScope<File?>) {
        val icon = iconRef.icon
        val handle = if (icon != null) {
            if (useAlt) ((icon).dark) else (icon.light)
        } else {
            null
        }

        val file = if (handle != null) {
            val dir = File(catalog.cacheDir(), "icons")
            // Creates the folder before fetching into it; mkdirs just returns false when it
            // already exists.
            dir.mkdirs()
            catalog.fetchFile(dir, handle)
        } else {
            null
        }
        state.value = file
    }
}
