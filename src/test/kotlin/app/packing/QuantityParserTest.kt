package app.packing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pm.zappy.list.core.PackSetting

class QuantityParserTest {
    private val table = QuantityParser.mergeSettings(emptyMap())

    /** A typed line gives quantity and product; two spellings of one product share its key; the
     *  quantity is formatted back and whole counts map to the product's packs. */
    @Test
    fun typedLineParsedMatchedAndFormatted() {
        val packs = QuantityParser.parseQuantity("2 Boîtes d’œufs", table)
        assertEquals(Quantity(2.0, "pack", "boîte"), packs.quantity)
        assertEquals("œufs", packs.name)
        val pieces = QuantityParser.parseQuantity("oeuf x 3", table)
        assertEquals(Quantity(3.0, null, null as String?), pieces.quantity)
        assertEquals(packs.key, pieces.key)
        assertEquals("2 boîtes d'œufs", QuantityParser.formatQuantity(packs.quantity, packs.name, "fr"))
        assertEquals("2 packs of water", QuantityParser.formatQuantity(Quantity(2.0, "pack", "pack"), "water", "en"))
        assertEquals("1,5 kg farine", QuantityParser.formatQuantity(Quantity(1.5, "kg", null as String?), "farine", "fr"))
        assertEquals(Packing("boîte", PackCount(1, 12), emptyList<Any>()), QuantityParser.matchPack(packs.key, Quantity(12.0, null, null as String?), table))
    }

    @Test
    fun parserRules() {
        fun q(text: String) = QuantityParser.parseQuantity(text, table).let { it.quantity?.let { q -> "${q.amount} ${q.unit}" } to it.name }
        assertEquals("500.0 g" to "farine", q("farine 500 g"))
        assertEquals("1.5 kg" to "farine", q("1,5kg de farine"))
        assertEquals("6.0 null" to "eau", q("6 × eau"))
        assertEquals("4.0 null" to "yaourt", q("yaourt x 4"))
        assertEquals("12.0 null" to "eggs", q("a dozen eggs"))
        assertEquals("24.0 null" to "oeufs", q("2 douzaines d'oeufs"))
        assertEquals("6.0 null" to "oeufs", q("une demi-douzaine d'oeufs"))
        assertEquals("6.0 null" to "eggs", q("half a dozen eggs"))
        // No quantity: zero, nothing left as a name, or no number at all.
        assertEquals(null to "0 x eau", q("0 x eau"))
        assertEquals(null to "20 g", q("20 g"))
        assertEquals(null to "jus d'orange", q("  jus   d'orange "))
        assertEquals(null to "", q("   "))
        assertEquals("jus", QuantityParser.singularize("jus"))
        assertEquals("gateau", QuantityParser.singularize("gateaux"))
        assertEquals("tomato", QuantityParser.singularize("tomatoes"))
        assertEquals("boxes", QuantityParser.pluralize(2.0, "box"))
        assertEquals("boîte", QuantityParser.pluralize(1.5, "boîte"))
    }

    @Test
    fun packRules() {
        // No exact size or multiple: the first size that covers the need, then the smallest size times enough.
        assertEquals(listOf(PackCount(1, 8), PackCount(2, 4)), QuantityParser.matchPack("yaourt nature", Quantity(7.0, null, null as String?), table)!!.options)
        assertEquals(PackCount(2, 6), QuantityParser.matchPack("eau", Quantity(12.0, null, null as String?), table)!!.exact)
        assertNull(QuantityParser.matchPack("eau", Quantity(500.0, "g", null as String?), table))
        assertNull(QuantityParser.matchPack("eau", Quantity(3.0, null, null as String?), table))
        // User settings override and extend the defaults; off removes a default.
        val merged = QuantityParser.mergeSettings(mapOf(
            "eau" to PackSetting("eau", "pack", listOf(4), null),
            "oeuf" to PackSetting("œufs", "boîte", listOf(6, 12), true),
            "chips" to PackSetting("chips", "lot", listOf(3), null),
        ))
        assertEquals(PackInfo("pack", listOf(4)), merged["eau"])
        assertNull(merged["oeuf"])
        assertEquals(PackInfo("lot", listOf(3)), merged["chips"])
    }
}
