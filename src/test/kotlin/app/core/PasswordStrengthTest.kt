/*
 * Checks that checkStrength gives a reason naming why a passphrase is weak, and that a strong one
 * comes back with ok true and no reason.
 */
package app.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PasswordStrengthTest {
    @Test
    fun passphraseStrengthTellsWeakFromStrong() {
        assertEquals("short", PasswordStrength.checkStrength("password123").reason)
        val common = PasswordStrength.checkStrength("passwordpasswordpassword")
        assertEquals(false, common.ok)
        assertEquals("common", common.reason)
        // A four-character block repeated six times is flagged as a repeat.
        assertEquals("repeat", PasswordStrength.checkStrength("xq7vxq7vxq7vxq7vxq7vxq7v").reason)
        val strong = PasswordStrength.checkStrength("Tr0ub4dor&3-zq8Vw!pX2#nL7kM")
        assertEquals(true, strong.ok)
        assertNull(strong.reason)
    }
}
