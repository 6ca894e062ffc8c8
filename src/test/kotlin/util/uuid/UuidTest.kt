/*
 * Tests Uuid's text form, and that its equality and hash depend only on its two 64-bit halves,
 * with the hash matching java.util.UUID's.
 */
package util.uuid

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class UuidTest {
    @Test
    fun textFormIsLowerCaseHexIn8_4_4_4_12Groups() {
        // The low half is given as a negative long, yet its text shows all 16 hex digits without a
        // sign.
        val uuid = Uuid(0x123e4567e89b12d3L, -0x5ba9bd99ebe8c000L)
        assertEquals("123e4567-e89b-12d3-a456-426614174000", uuid.toString())
        assertEquals("00000000-0000-0000-0000-000000000000", Uuid.NIL.toString())
        assertEquals("ffffffff-ffff-ffff-ffff-ffffffffffff", Uuid(-1L, -1L).toString())
    }

    @Test
    fun equalityAndHashFollowTheBits() {
        val a = Uuid(0x0123456789abcdefL, 0x0fedcba987654321L)
        assertEquals(Uuid(0x0123456789abcdefL, 0x0fedcba987654321L), a)
        assertNotEquals(Uuid(0x0123456789abcdefL, 0x0fedcba987654320L), a)
        assertEquals(java.util.UUID(0x0123456789abcdefL, 0x0fedcba987654321L).hashCode(), a.hashCode())
    }
}
