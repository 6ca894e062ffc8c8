/*
 * Reads and prunes Android keystore entries holding DPoP keys. loadKeyPair wraps a private-key
 * entry and its public key in a DpopProof, and deleteStaleKeys removes every other alias starting
 * with list.dpop.
 */
package app.oauth

import java.security.KeyStore
import java.security.interfaces.ECPublicKey

internal object DpopKeyStore {
    fun loadKeyPair(alias: String): DpopProof? {
        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // Returns null when the alias is absent or holds no private-key entry.
        val entry = ks.getEntry(alias, null) as? KeyStore.PrivateKeyEntry ?: return null
        val pub = entry.certificate.publicKey as ECPublicKey
        return DpopProof(entry.privateKey, pub)
    }

    /** Supprime les clés DPoP autres que celle de l'alias donné. */
    fun deleteStaleKeys(alias: String?) {
        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // The aliases are copied to a list first, so entries are not deleted while their
        // enumeration is being walked.
        ks.aliases().toList().forEach { existing ->
            if (existing.startsWith("list.dpop.") && existing != alias) {
                ks.deleteEntry(existing)
            }
        }
    }
}
