/*
 * Checks how formatQuantity turns a product's quantity into watch-line text. It loads the English
 * strings from the asset file and uses the built-in pack table.
 */
package format

import app.core.Language
import app.core.Localizer
import app.packing.Quantity
import app.packing.QuantityParser
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

class FormatQuantityTest {
    /** A recurring list's watch line shows its quantity in whole packs of the product, else as amount
     *  and unit, and nothing without one. */
    @Test
    fun watchLineDetail() {
        val map = HashMap<String, String>()
        Localizer.flatten(map, Json.parseToJsonElement(File("src/main/assets/i18n/en.json").readText()).jsonObject, "")
        Localizer.translations[Language.En] = map
        Localizer.setLanguage("en")
        // An empty map of user settings leaves only the built-in packs.
        val table = QuantityParser.mergeSettings(emptyMap())
        val eggs = QuantityParser.parseQuantity("oeufs", table).key
        assertEquals("1 boîte of 12", formatQuantity(eggs, Quantity(12.0, null, null as String?), table))
        // 18 is not a whole number of 12-packs, but it is three 6-packs.
        assertEquals("3 boîtes of 6", formatQuantity(eggs, Quantity(18.0, null, null as String?), table))
        // 7 fills no pack exactly, so only the number is shown.
        assertEquals("7", formatQuantity(eggs, Quantity(7.0, null, null as String?), table))
        assertEquals("1.5 kg", formatQuantity("farine", Quantity(1.5, "kg", null as String?), table))
        assertEquals("2 packs", formatQuantity("eau", Quantity(2.0, "pack", "pack"), table))
        // With no quantity, the result is an empty string.
        assertEquals("", formatQuantity("eau", null, table))
    }
}
