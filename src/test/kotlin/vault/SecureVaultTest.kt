package vault

import app.core.KeyMaterial
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import standin.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SecureVaultTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keystore() = AndroidKeyStoreStandIn.install()
    }

    @Test
    fun keysAndSecretsRoundTripThroughTheKeystore() {
        val app = RuntimeEnvironment.getApplication()
        // Salt and hash hold different bytes (0 to 31 and 1 to 32), so a swapped pair would fail
        // the checks below.
        val keys = KeyMaterial(ByteArray(32) { it.toByte() }, ByteArray(32) { (it + 1).toByte() })
        SecureVault.putKeysFrom(object : SecureVault(app) {}, keys)

        // A fresh instance reads back what another one wrote, so the values must come from
        // storage, not from the writer's memory.
        val vault = object : SecureVault(app) {}
        val back = vault.getKeys("keys")!!
        assertArrayEquals(keys.salt, back.salt)
        assertArrayEquals(keys.hash, back.hash)
        // stored encrypted: 12-byte IV, 64 bytes, 16-byte tag
        val stored = app.getSharedPreferences("vault", 0).getString("keys", null)
        assertEquals(92, java.util.Base64.getDecoder().decode(stored).size)

        vault.putSecretText("identity", "{\"v\":1}")
        assertEquals("{\"v\":1}", vault.getSecretText("identity"))
        // Passing null clears the stored keys, so getKeys then returns null.
        SecureVault.putKeysFrom(vault, null)
        assertNull(vault.getKeys("keys"))
    }
}
