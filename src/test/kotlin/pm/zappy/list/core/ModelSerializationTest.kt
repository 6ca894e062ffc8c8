/*
 * Checks that the list models survive JSON encoding and decoding under the app's Json settings.
 * roundTrip encodes a value and decodes it with the same serializer, and each test compares the
 * result with the original. The tests cover defaults, unknown keys, the Item to SyncedItem
 * conversion, a missing required field, and nested collections and serial names in OrderStats and
 * Keyring.
 */
package pm.zappy.list.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pm.zappy.shared.share.EpochKey

class ModelSerializationTest {
    // The app's one Json configuration (app.core.LazyHolder.lazyValue, built by ListLambdas case 28).
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false; encodeDefaults = true; coerceInputValues = true }

    @Suppress("UNCHECKED_CAST")
    private val itemSerializer = Item.`$serializer`.INSTANCE as KSerializer<Item>

    /**
     * The cast lets one helper take the star-projected generated serializers.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> roundTrip(serializer: KSerializer<*>, value: T): T =
        json.decodeFromString(serializer as KSerializer<T>, json.encodeToString(serializer, value))

    @Test
    fun itemRoundTripKeepsFieldsAndReadsOptionalDefaultsPastUnknownKeys() {
        val item = Item("i1", "l1", "milk", true, 5L, 1.5, 10L, 20L, null, "did:a")
        assertEquals(item, roundTrip(itemSerializer, item))
        // ignoreUnknownKeys makes decoding skip "extra". The absent fields take their defaults,
        // which are false and null in the expected item.
        val minimal = json.decodeFromString(itemSerializer,
            """{"id":"i2","list":"l1","text":"eggs","pos":2.0,"addedAt":1,"updatedAt":2,"extra":{"x":1}}""")
        assertEquals(Item("i2", "l1", "eggs", false, null, 2.0, 1L, 2L, null, null), minimal)
        // An unchecked item is synced without "checked" and comes back unchecked.
        val synced = minimal.toSyncedItem()
        val text = json.encodeToString(SyncedItem.serializer(), synced)
        // The key is missing even though encodeDefaults is on.
        assertFalse("checked" in json.parseToJsonElement(text).jsonObject)
        val back = json.decodeFromString(SyncedItem.serializer(), text)
        // The id is passed on its own and is not read back from the synced form.
        assertEquals(minimal, Item.Companion.fromSyncedItem("i2", back))
    }

    @Test
    fun missingRequiredFieldIsRefused() {
        val e = runCatching {
            json.decodeFromString(itemSerializer, """{"id":"i","list":"l","pos":1,"addedAt":1,"updatedAt":2}""")
        }.exceptionOrNull()
        // Without "text" the decoding throws, and its message names the missing field.
        assertTrue(e is SerializationException && "text" in e.message.orEmpty())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun listsMapsAndSerialNamesOfOrderStatsAndKeyringRoundTrip() {
        val stats = OrderStats(listOf(Run(1L, listOf("a", "b"))), mapOf("milk" to ProductStat(3, 99L, "Milk")), mapOf("x" to 5L), 7L)
        assertEquals(stats, roundTrip(OrderStats.serializer(), stats))
        val product = json.encodeToJsonElement(ProductStat.`$serializer`.INSTANCE as KSerializer<ProductStat>, ProductStat(3, 99L, "Milk")).jsonObject
        // The encoded keys must be exactly these three, so a changed serial name fails here.
        assertEquals(setOf("name", "n", "last"), product.keys)
        // An empty object decodes to OrderStats(), so every one of its fields has a default.
        assertEquals(OrderStats(), json.decodeFromString(OrderStats.serializer(), "{}"))
        // Covers a nested list, a map, a nested object and null values in one round trip.
        val ring = Keyring("l1", "did:h", "t", listOf(EpochKey("k", 2)), null, mapOf("did:m" to "Ann"), 4L,
            listOf(PendingInvite("r", "did:i", null, 3L, null)), 9L)
        assertEquals(ring, roundTrip(Keyring.serializer(), ring))
    }
}
