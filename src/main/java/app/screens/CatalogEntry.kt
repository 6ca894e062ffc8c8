@file:JvmName("Base64Url")
@file:JvmMultifileClass

package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.produceState
import androidx.compose.ui.node.Emit
import app.catalog.App
import app.ui2.ButtonKt
import app.ui2.IconResolver
import app.ui2.ShareTheme
import app.ui2.TextStyles
import app.ui2.ThemeUtils
import java.io.File
import pm.zappy.shared.catalog.CatalogStore

/**
 * The icon of catalog [app]: its light or dark image, fetched once into the catalog's cache, or its initial
 * until the image is there.
 */
fun CatalogEntry(store: CatalogStore, app: App, composer: Any?, changed: Int) {
    val c = composer as Composer
    val dark = (c.consume(ThemeUtils.localTheme) as ShareTheme).isDark
    val file = produceState<File?>(c, null, store, app, dark) { IconResolver(store, app, dark).run(this) }
    val image = file.value
    if (image != null) {
        J1.t_2.c(image, null, null, c, 0, 4)
    } else {
        Emit.begin(c, "Box", null)
        ButtonKt.StyledText(app.id.take(1).uppercase(), TextStyles.labelLarge, null, 0L, null, 1, false, false, c, 48, 252)
        Emit.end(c)
    }
}
