package ordering

import app.packing.PackRow

/**
 * Orders the pack screen's rows by product, ignoring case, then by key (the user's own packs, which follow
 * the catalog defaults). [kind] is the comparator's number among the app's row orderings; 7 is this one.
 */
class RowComparator(private val kind: Int) : Comparator<PackRow> {
    override fun compare(a: PackRow, b: PackRow): Int {
        val byProduct = a.product.lowercase().compareTo(b.product.lowercase())
        return if (byProduct != 0) byProduct else a.key.compareTo(b.key)
    }
}
