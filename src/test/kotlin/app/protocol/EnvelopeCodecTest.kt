package app.protocol

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class EnvelopeCodecTest {
    private fun parse(text: String?) = EnvelopeCodec.parse(text?.toByteArray())

    /** A watch envelope gives its version range, time and body; "min" falls back to "v", a missing
     *  "at" to 0 and a missing body to null; anything unreadable or with an impossible range gives nothing. */
    @Test
    fun envelopeRules() {
        val full = parse("""{"v":3,"min":2,"at":17,"body":{"action":"check"},"extra":1}""")!!
        assertEquals(Versions(3, 2), full.versions)
        assertEquals(17L, full.timestamp)
        assertEquals(JsonPrimitive("check"), full.body.jsonObject["action"])
        val bare = parse("""{"v":3}""")!!
        assertEquals(Envelope2(Versions(3, 3), 0L, JsonNull), bare)
        for (bad in listOf(null, "not json", "[1]", """{"min":1}""", """{"v":"x"}""", """{"v":2,"min":3}""", """{"v":0}""")) {
            assertNull(bad, parse(bad))
        }
        assertThrows(IllegalArgumentException::class.java) { Versions(2, 3) }
        assertThrows(IllegalArgumentException::class.java) { Versions(1, 0) }
    }
}
