package pm.zappy.shared.share

import app.lormerel.IdentityHolder
import app.core.LazyHolder
import app.core.Vault
import app.sync.FetchIdentityData
import kotlinx.serialization.json.JsonElement
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECFieldFp
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Crypto de l'identité de partage : ECDH P-256 et AES-GCM.
 */
object IdentityCrypto {

    /** Paramètres de courbe NIST P-256, obtenus en créant une clé via le provider. */
    private val curveParams: ECParameterSpec by lazy {
        // Computed once, on first use.
        KeyPairGenerator.getInstance("EC").apply {
            initialize(ECGenParameterSpec("secp256r1"))
        }.generateKeyPair()
            .public.let { (it as ECPublicKey).params }
    }

    /** Chiffre ou déchiffre [data] en AES-GCM (tag de 128 bits), [aad] étant authentifié. */
    fun aesGcmCrypt(mode: Int, key: ByteArray, iv: ByteArray, aad: String, data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        cipher.updateAAD(aad.toByteArray())
        return cipher.doFinal(data)
    }

    /** (Re-)construit une identité depuis son enveloppe ; throw si corrompue. */
    fun restoreIdentity(data: IdentityData): IdentityHolder {
        val publicPoint = decodePoint(data.publicKey) ?: throw IllegalArgumentException("Identité illisible")
        // The key itself is discarded. The call matters only because it throws on a point that is
        // not on the curve.
        decodeCurvePublicKey(publicPoint)  // la clé publique doit être un vrai point de P-256
        val holder = IdentityHolder(data)
        holder.keys.value  // la clé privée doit pouvoir se reconstruire
        return holder
    }

    /** Génère une identité de partage P-256. */
    fun generateIdentity(createdAt: Long): IdentityHolder {
        val generator = KeyPairGenerator.getInstance("EC").apply {
            initialize(ECGenParameterSpec("secp256r1"))
        }
        val pair = generator.generateKeyPair()
        val seed = toFixed32((pair.private as ECPrivateKey).s)
        val w = (pair.public as ECPublicKey).w
        // 1 + 32 + 32 = 65 bytes, the format decodePoint accepts.
        val point = byteArrayOf(0x04) + toFixed32(w.affineX) + toFixed32(w.affineY)
        return IdentityHolder(IdentityData(Vault.base64Encode(point), Vault.base64Encode(seed), createdAt))
    }

    /** 32 octets big-endian pour un entier de taille variable (coordonnée ou scalaire privé). */
    fun toFixed32(integer: BigInteger): ByteArray {
        val raw = integer.toByteArray()
        // BigInteger.toByteArray is two's complement. A value with its top bit set gets a leading
        // 0x00, making 33 bytes, and that byte is dropped. A small value, say 31 bytes, is
        // left-padded with zeros.
        return when {
            raw.size == 32 -> raw
            raw.size > 32 -> raw.copyOfRange(raw.size - 32, raw.size)
            else -> ByteArray(32 - raw.size) + raw
        }
    }

    /** Déchiffre l'enveloppe E2E avec la première identité qui fonctionne ; null si aucune. */
    fun unseal(identities: List<IdentityHolder?>, aad: String, to: SealedTo?): JsonElement? {
        if (to == null) return null
        val epkPoint = decodePoint(to.epk) ?: return null
        // A malformed ephemeral key rejects the envelope before any identity is tried.
        val epkPublic = runCatching { decodeCurvePublicKey(epkPoint) }.getOrNull() ?: return null
        for (holder in identities) {
            if (holder == null) continue
            // Identities are tried in list order, and the first one that decrypts wins. A wrong
            // key fails the GCM tag check and moves on to the next.
            try {
                val privateKey = holder.keys.value
                val myPublicPoint = Vault.base64Decode(holder.data.publicKey)
                val aesKey = ecdhSecret(privateKey, epkPublic, epkPoint, myPublicPoint)
                val plaintext = aesGcmCrypt(
                    Cipher.DECRYPT_MODE, aesKey, Vault.base64Decode(to.iv), aad,
                    Vault.base64Decode(to.ct)
                )
                return LazyHolder.lazyValue.parseToJsonElement(plaintext.toString(Charsets.UTF_8))
            } catch (_: Exception) {
                // identité suivante
            }
        }
        return null
    }

    /** Décode un point non compressé NIST P-256 (65 octets `04 ‖ X ‖ Y`). */
    fun decodePoint(base64: String?): ByteArray? {
        // Bad base64 gives null, not an exception.
        val raw = base64?.let { try { Vault.base64Decode(it) } catch (_: Throwable) { null } }
        return raw?.takeIf { it.size == 65 && it[0] == 0x04.toByte() }
    }

    /** Reconstruit une clé publique depuis un point non compressé, avec validation de la courbe. */
    fun decodeCurvePublicKey(point: ByteArray): PublicKey {
        if (point.size != 65 || point[0] != 0x04.toByte()) {
            throw IllegalArgumentException("Clé publique illisible")
        }
        val x = BigInteger(1, point.copyOfRange(1, 33))
        val y = BigInteger(1, point.copyOfRange(33, 65))
        // Un vrai point de P-256 satisfait y² = x³ + ax + b (mod p).
        val p = (curveParams.curve.field as ECFieldFp).p
        // Coordinates must be below p and satisfy the curve equation. This keeps off-curve points
        // out of key agreement.
        if (x >= p || y >= p || y.multiply(y).mod(p) !=
            x.pow(3).add(curveParams.curve.a.multiply(x)).add(curveParams.curve.b).mod(p)
        ) {
            throw IllegalArgumentException("Point hors de la courbe")
        }
        return KeyFactory.getInstance("EC")
            .generatePublic(ECPublicKeySpec(ECPoint(x, y), curveParams))
    }

    /** Secret partagé ECDH puis clé AES-GCM dérivée, salée par les points publics. */
    fun ecdhSecret(privateKey: PrivateKey, publicKey: PublicKey, point1: ByteArray, point2: ByteArray): ByteArray {
        val shared = KeyAgreement.getInstance("ECDH").apply {
            init(privateKey)
            doPhase(publicKey, true)
        }.generateSecret()
        // The salt is the ephemeral point followed by the recipient point. seal and unseal pass
        // them in the same order, so both sides derive the same key.
        return Vault.expandKey(shared, point1 + point2, "liste/share/seal-to".toByteArray())
    }

    /** Chiffre le payload [m] pour une clé publique base64, via une clé éphémère. */
    fun seal(m: JsonElement, publicKey: String, aad: String): SealedTo {
        val publicPoint = decodePoint(publicKey) ?: throw IllegalArgumentException("Clé publique illisible")
        val theirPublicKey = decodeCurvePublicKey(publicPoint)

        // Clé éphémère pour une clé partagée fraîche par écriture.
        val ephemeral = generateIdentity(0L)
        val ephemeralPoint = Vault.base64Decode(ephemeral.data.publicKey)
        val aesKey = ecdhSecret(ephemeral.keys.value, theirPublicKey, ephemeralPoint, publicPoint)

        // A fresh random 12-byte IV for each seal.
        val iv = Vault.randomBytes(12)
        // The payload is the JSON text of m, which unseal parses back as UTF-8.
        val ciphertext = aesGcmCrypt(Cipher.ENCRYPT_MODE, aesKey, Vault.base64Encode(iv).let { iv }, aad, m.toString().toByteArray())
        return SealedTo(
            ephemeral.data.publicKey, Vault.base64Encode(iv),
            Vault.base64Encode(ciphertext)
        )
    }

    /**
     * Résout l'identité depuis l'enveloppe récupérée : si elle est lisible, renvoie [current]
     * quand c'est la même clé (false), sinon l'identité restaurée (true). Sinon, génère une
     * nouvelle identité, la transmet à [sync] et la renvoie (true).
     */
    suspend fun resolveIdentity(
        identity: FetchIdentityData, sync: suspend (IdentityData) -> Unit,
        current: IdentityHolder?, currentTimestampMillis: Long
    ): Pair<IdentityHolder, Boolean> {
        val fetched = identity.run()
        if (fetched != null && decodePoint(fetched.publicKey) != null) {
            // The same public key keeps the current holder, and false means nothing changed.
            if (current != null && current.data.publicKey == fetched.publicKey) {
                return current to false
            }
            // If restoring fails, a new identity is generated below.
            val restored = try { restoreIdentity(fetched) } catch (_: Throwable) { null }
            if (restored != null) {
                return restored to true
            }
        }
        // sync runs before returning. If it throws, the exception propagates and no identity is
        // returned.
        return generateIdentity(currentTimestampMillis).also { sync(it.data) } to true
    }
}
