/*
 * Checks the DPoP proof that createProof builds. It is an ES256 JWT whose header carries the
 * public key as a JWK. Its claims name the method, the URL without query or fragment, the nonce
 * and a hash of the access token. Its signature verifies with that JWK. The test ends by checking
 * that deleteStaleKeys drops an older key and keeps the named one.
 */
package app.oauth

import android.app.Application
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.math.BigInteger
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DpopProofTest {
    /**
     * URL-safe Base64 without padding is the encoding used by JWT segments and the ath claim.
     */
    private fun b64(b: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    /**
     * Decodes segment i of a dot-separated JWT as a JSON object: segment 0 is the header and
     * segment 1 holds the claims.
     */
    private fun part(jwt: String, i: Int) = Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(jwt.split('.')[i]))).jsonObject

    @Test
    fun proofIsAnEs256JwtNamingTheRequestAndSignedByItsJwk() {
        // Installed before key generation, since the generator below asks for the AndroidKeyStore
        // provider.
        AndroidKeyStoreStandIn.install()
        // Two aliases, so that deleteStaleKeys later has an older key to drop.
        for (alias in listOf("list.dpop.1", "list.dpop.2")) {
            KeyPairGenerator.getInstance("EC", "AndroidKeyStore").apply {
                initialize(KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1")).build())
            }.generateKeyPair()
        }
        val dpop = DpopKeyStore.loadKeyPair("list.dpop.1")!!
        // Both a nonce (n1) and an access token (tok) are given, so the nonce and ath claims must
        // appear.
        val proof = dpop.createProof("POST", "https://pds.example/xrpc/com.lormerel.repo.putRecord?x=1#f", "n1", "tok")

        val header = part(proof, 0)
        assertEquals("dpop+jwt", header["typ"]!!.jsonPrimitive.content)
        assertEquals("ES256", header["alg"]!!.jsonPrimitive.content)
        val jwk = header["jwk"]!!.jsonObject
        assertEquals(listOf("EC", "P-256"), listOf(jwk["kty"]!!.jsonPrimitive.content, jwk["crv"]!!.jsonPrimitive.content))
        val claims = part(proof, 1)
        assertEquals("POST", claims["htm"]!!.jsonPrimitive.content)
        // query and fragment are not part of htu
        assertEquals("https://pds.example/xrpc/com.lormerel.repo.putRecord", claims["htu"]!!.jsonPrimitive.content)
        assertEquals("n1", claims["nonce"]!!.jsonPrimitive.content)
        // ath is the SHA-256 of the token's bytes, base64url-encoded; here it is taken over "tok".
        assertEquals(b64(MessageDigest.getInstance("SHA-256").digest("tok".toByteArray())), claims["ath"]!!.jsonPrimitive.content)
        // iat is in seconds, so it is compared with the clock divided by 1000, allowing up to 60 s
        // of difference.
        assertTrue(Math.abs(claims["iat"]!!.jsonPrimitive.long - System.currentTimeMillis() / 1000) < 60)

        // the signature is 64 raw bytes (r || s) over "header.payload", checked with the key the jwk names
        val spec = AlgorithmParameters.getInstance("EC").apply { init(ECGenParameterSpec("secp256r1")) }
            .getParameterSpec(ECParameterSpec::class.java)
        // The public point is rebuilt from the JWK's x and y, and BigInteger(1, …) reads those
        // bytes as unsigned magnitudes.
        val point = ECPoint(BigInteger(1, Base64.getUrlDecoder().decode(jwk["x"]!!.jsonPrimitive.content)),
            BigInteger(1, Base64.getUrlDecoder().decode(jwk["y"]!!.jsonPrimitive.content)))
        // The P1363 form expects the raw 64-byte r‖s that a JWT carries, not a DER encoding.
        val verifier = Signature.getInstance("SHA256withECDSAinP1363Format")
        verifier.initVerify(KeyFactory.getInstance("EC").generatePublic(ECPublicKeySpec(point, spec)))
        verifier.update(proof.substringBeforeLast('.').toByteArray())
        assertTrue(verifier.verify(Base64.getUrlDecoder().decode(proof.substringAfterLast('.'))))

        // without nonce and token: no nonce, no ath, and a fresh jti
        val plain = part(dpop.createProof("GET", "https://pds.example/x", null, null), 1)
        assertFalse("nonce" in plain || "ath" in plain)
        // Two proofs must differ in jti, so repeated calls never produce the same token.
        assertNotEquals(claims["jti"], plain["jti"])

        // a new sign-in's key drops the older ones
        DpopKeyStore.deleteStaleKeys("list.dpop.2")
        assertNull(DpopKeyStore.loadKeyPair("list.dpop.1"))
        assertTrue(DpopKeyStore.loadKeyPair("list.dpop.2") != null)
    }
}
