/*
 * Checks that a value sealed to one identity's public key under a label comes back only for that
 * identity, also when the identity is restored from its stored data, and only under the same
 * label.
 */
package pm.zappy.shared.share

import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IdentityCryptoTest {
    @Test
    fun sealedForEachMemberOpensOnlyForMembers() {
        val members = listOf(IdentityCrypto.generateIdentity(1L), IdentityCrypto.generateIdentity(2L))
        val outsider = IdentityCrypto.generateIdentity(3L)
        val epochKey = JsonPrimitive("epoch-key")
        for (member in members) {
            val sealed = IdentityCrypto.seal(epochKey, member.data.publicKey, "share/list1")
            // a restored identity (from its stored data) opens it too, the outsider's does not
            val restored = IdentityCrypto.restoreIdentity(member.data)
            // unseal takes a list of identities; the outsider comes first and fails (see the next
            // check), so the value must come from the restored identity.
            assertEquals(epochKey, IdentityCrypto.unseal(listOf(outsider, restored), "share/list1", sealed))
            assertNull(IdentityCrypto.unseal(listOf(outsider), "share/list1", sealed))
            assertNull(IdentityCrypto.unseal(listOf(member), "share/list2", sealed))
        }
    }
}
