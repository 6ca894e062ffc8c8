@file:JvmName("ListSummaryKt")

package app.lists

import androidx.compose.runtime.Composer
import app.packing.PackInfo
import app.packing.Parsed
import app.packing.QuantityParser
import app.ui2.ProductListContent
import app.ui2.ShareTheme
import app.ui2.ThemeUtils

/**
 * What a typed line is understood as (product, quantity) and the packs it could be bought in, read against
 * [table]; a tap on a pack hands its label to [onPick]. The pack settings' "try it" field shows it.
 */
fun ListSummary(parsed: Parsed, table: Map<String, PackInfo>, modifier: Any?, onPick: Function1<Any?, Any?>, composer: Any?, changed: Int) {
    val c = composer as Composer
    val theme = c.consume(ThemeUtils.localTheme) as ShareTheme
    val packing = parsed.quantity?.let { QuantityParser.matchPack(parsed.key, it, table) }
    t.C_2.a(modifier, null, null, 0, 0, null, ProductListContent(parsed, packing, onPick, theme, table), c, 0, 0)
}
