/*
 * Exercises Vault end to end. createRecord makes a key record for a passphrase, and unlock reopens
 * it only with that passphrase. A second createRecord, given the old record, changes the
 * passphrase and keeps a trace of the old check. A second test pins key derivation to fixed
 * expected outputs.
 */
package app.core

import pm.zappy.shared.core.KeyRecord
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class VaultTest {
    /**
     * An anonymous subclass with an empty body is enough to get an instance to test.
     */
    private val vault = object : Vault("pm.zappy.list") {}

    @Test
    fun passphraseIsSetCheckedAndChanged() {
        val created = vault.createRecord("first passphrase", Argon2idParams(64, 2, 1), null)
        val record = created.d as KeyRecord
        val keys = created.e as KeyMaterial
        assertEquals("argon2id", record.kdf)
        assertArrayEquals(keys.salt, vault.unlock("first passphrase", record)!!.salt)
        // A passphrase that differs by one trailing character gives null rather than keys.
        assertNull(vault.unlock("first passphrase!", record))

        val changed = vault.createRecord("second passphrase", Pbkdf2Params(1000), record)
        val next = changed.d as KeyRecord
        // The new record keeps the old record's check as the single entry of previous.
        assertEquals(listOf(record.check), next.previous)
        assertNotNull(vault.unlock("second passphrase", next))
        // After the change, the old passphrase no longer opens the new record.
        assertNull(vault.unlock("first passphrase", next))
    }

    @Test
    fun argon2idAndBlake2bMatchReferenceVectors() {
        // RFC 7693 Appendix A: BLAKE2b-512("abc")
        val digest = D3.a_2(512)
        digest.f("abc".toByteArray(), 0, 3)
        val out = ByteArray(64)
        digest.c(0, out)
        assertEquals(
            "ba80a53f981c4d0d6a2797b69f12f6e94c212f14685ac4b74b12bb6fdbffa2d1" +
                "7d87c5392aab792dc252d5de4533cc9518d38aa8dbf1925ab92386edd4009923",
            java.util.HexFormat.of().formatHex(out)
        )
        // Argon2id v0x13 of the reference implementation (RFC 9106 §4), t=3, m=32 KiB, p=4, no secret or
        // associated data as Vault passes none: bb0cc80a…
        val tag = java.util.HexFormat.of().parseHex("bb0cc80a3e671149526915418c6eefe761bb19d5d2d567a017703e0cea6ab05c")
        // The expected tag goes through keysFromMaster and only the salts are compared, so a match
        // shows that deriveKey yields the same salt that tag gives.
        val derived = vault.deriveKey("password", "somesalt".toByteArray(), Argon2idParams(32, 3, 4))
        assertArrayEquals(vault.keysFromMaster(tag).salt, derived.salt)
    }
}
