package format

import app.core.Localizer
import app.packing.PackInfo
import app.packing.Quantity
import app.packing.QuantityParser

/**
 * A line's quantity as shown beside its name (the watch's line detail): "2 boxes of 6" (qty.packOf) when the count
 * is a whole number of the product's packs, else the amount and its unit ("500 g", "2 packs", "3"); "" without one.
 */
fun formatQuantity(key: String, qty: Quantity?, table: Map<String, PackInfo>): String {
    if (qty == null) return ""
    val packing = QuantityParser.matchPack(key, qty, table)
    val exact = packing?.exact
    if (exact != null) {
        return Localizer.translate(
            "qty.packOf",
            "n" to exact.count,
            "name" to QuantityParser.pluralize(exact.count.toDouble(), packing.name),
            "size" to exact.size,
        )
    }
    val amount = QuantityParser.formatNumber(qty.amount, Localizer.currentLanguage().code)
    val unit = if (qty.unit == "pack") QuantityParser.pluralize(qty.amount, qty.word ?: "pack") else qty.unit
    return if (unit == null) amount else "$amount $unit"
}
