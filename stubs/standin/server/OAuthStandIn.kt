// Stand-in for the OAuth authorization server of the PDS (issuer https://pds.example): protected-resource and
// authorization-server metadata, PAR, authorize (approves every sign-in and redirects to the app's redirect_uri with
// code, state and iss), token (PKCE S256 and the DPoP proof checked, with the DPoP-Nonce dance), refresh (rotating)
// and revoke; and the PDS's check of the DPoP-bound access token on XRPC calls.
package standin.server

import java.math.BigInteger
import java.net.URI
import java.net.URLEncoder
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class OAuthStandIn(private val pds: Pds) {
    /** The nonces a DPoP proof must carry, at the authorization server and at the PDS. */
    @Volatile var authNonce: String = random()
    /**
     * Both nonces stay the same until a caller sets them, whereas a real authorization server
     * rotates its DPoP nonces over time.
     */
    @Volatile var pdsNonce: String = random()
    /** Lifetime of access tokens, in seconds. */
    @Volatile var accessSeconds: Long = 3600

    private class Par(val clientId: String, val redirectUri: String, val state: String, val challenge: String,
                      val scope: String, val loginHint: String?, val jkt: String)
    private class Token(val did: String, val jkt: String, val clientId: String, val scope: String,
                        val expiresAt: Long, val refreshToken: String)

    private val pars = ConcurrentHashMap<String, Par>()
    private val codes = ConcurrentHashMap<String, Pair<Par, String>>()
    private val access = ConcurrentHashMap<String, Token>()
    private val refresh = ConcurrentHashMap<String, Token>()

    /** Forgets every token issued, as a server whose sessions have expired: the next refresh is refused. */
    fun expireSessions() { access.clear(); refresh.clear() }

    fun handle(req: Req): Resp = when (req.path) {
        "/.well-known/oauth-protected-resource" -> jsonResp(200, buildJsonObject {
            put("resource", Pds.PDS_URL)
            putJsonArray("authorization_servers") { add(ISSUER) }
            putJsonArray("bearer_methods_supported") { add("header") }
        })
        "/.well-known/oauth-authorization-server" -> jsonResp(200, buildJsonObject {
            put("issuer", ISSUER)
            put("authorization_endpoint", "$ISSUER/oauth/authorize")
            put("token_endpoint", "$ISSUER/oauth/token")
            put("pushed_authorization_request_endpoint", "$ISSUER/oauth/par")
            put("revocation_endpoint", "$ISSUER/oauth/revoke")
            put("require_pushed_authorization_requests", true)
            putJsonArray("response_types_supported") { add("code") }
            putJsonArray("grant_types_supported") { add("authorization_code"); add("refresh_token") }
            putJsonArray("code_challenge_methods_supported") { add("S256") }
            putJsonArray("dpop_signing_alg_values_supported") { add("ES256") }
            put("authorization_response_iss_parameter_supported", true)
        })
        "/oauth/par" -> par(req)
        "/oauth/authorize" -> authorize(req)
        "/oauth/token" -> token(req)
        "/oauth/revoke" -> revoke(req)
        else -> Resp(404, "not found".toByteArray(), "text/plain")
    }

    private fun asError(error: String, description: String, status: Int = 400): Nothing = throw Refused(jsonResp(status,
        buildJsonObject { put("error", error); put("error_description", description) }, mapOf("DPoP-Nonce" to authNonce)))

    private fun par(req: Req): Resp {
        val jkt = proof(req, authNonce, null, ::asError)
        val f = req.form
        fun need(k: String) = f[k] ?: asError("invalid_request", "Missing $k")
        if (need("response_type") != "code") asError("unsupported_response_type", "Only code is supported")
        if (f["code_challenge_method"] != "S256") asError("invalid_request", "code_challenge_method must be S256")
        // Any client_id and redirect_uri are taken as given: no client metadata is fetched,
        // whereas an atproto authorization server loads the client_id document and requires the
        // redirect_uri to be listed there.
        val par = Par(need("client_id"), need("redirect_uri"), need("state"), need("code_challenge"), f["scope"].orEmpty(),
            f["login_hint"], jkt)
        val uri = "urn:ietf:params:oauth:request_uri:req-" + random()
        // Kept until authorize consumes it; the 299-second lifetime sent back is never enforced
        // here, while a real server lets the request_uri expire.
        pars[uri] = par
        return jsonResp(201, buildJsonObject { put("request_uri", uri); put("expires_in", 299) }, mapOf("DPoP-Nonce" to authNonce))
    }

    /** Approves the sign-in of the login_hint's account (made on demand from a handle) and sends the browser back. */
    private fun authorize(req: Req): Resp {
        val par = pars.remove(req.param("request_uri").orEmpty())
        if (par == null || req.param("client_id") != par.clientId) return Resp(400, "unknown request_uri".toByteArray(), "text/plain")
        val hint = par.loginHint?.removePrefix("@") ?: return Resp(400, "no login_hint".toByteArray(), "text/plain")
        val account = (if (hint.startsWith("did:")) pds.find(hint) else pds.account(hint))
            ?: return Resp(400, "unknown account".toByteArray(), "text/plain")
        // No sign-in page or consent step: the code is issued at once, while a real server has the
        // user sign in and approve. Codes here never expire, only vanish when redeemed.
        val code = "cod-" + random()
        codes[code] = par to account.did
        fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
        val location = par.redirectUri + (if ('?' in par.redirectUri) "&" else "?") +
            "code=${enc(code)}&state=${enc(par.state)}&iss=${enc(ISSUER)}"
        return Resp(302, "<a href=\"$location\">continue</a>".toByteArray(), "text/html", mapOf("Location" to location))
    }

    private fun token(req: Req): Resp {
        val jkt = proof(req, authNonce, null, ::asError)
        // A confidential client's client_assertion is not read; only PKCE and the DPoP key tie the
        // exchange to the pushed request.
        val f = req.form
        return when (f["grant_type"]) {
            "authorization_code" -> {
                val (par, did) = codes.remove(f["code"].orEmpty()) ?: asError("invalid_grant", "Invalid code")
                if (f["client_id"] != par.clientId) asError("invalid_grant", "client_id does not match the request")
                if (f["redirect_uri"] != par.redirectUri) asError("invalid_grant", "redirect_uri does not match the request")
                val verifier = f["code_verifier"] ?: asError("invalid_request", "Missing code_verifier")
                if (b64(Pds.sha256(verifier.toByteArray())) != par.challenge) asError("invalid_grant", "Invalid code_verifier")
                if (jkt != par.jkt) asError("invalid_grant", "DPoP key does not match the request")
                issue(did, jkt, par.clientId, par.scope)
            }
            "refresh_token" -> {
                val old = refresh[f["refresh_token"].orEmpty()] ?: asError("invalid_grant", "Invalid refresh token")
                if (f["client_id"] != old.clientId) asError("invalid_grant", "client_id does not match the token")
                if (jkt != old.jkt) asError("invalid_grant", "DPoP key does not match the token")
                refresh.remove(old.refreshToken)
                issue(old.did, jkt, old.clientId, old.scope)
            }
            else -> asError("unsupported_grant_type", "Unsupported grant_type")
        }
    }

    private fun issue(did: String, jkt: String, clientId: String, scope: String): Resp {
        val t = Token(did, jkt, clientId, scope, System.currentTimeMillis() + accessSeconds * 1000, "ref-" + random())
        val accessToken = "acc-" + random()
        access[accessToken] = t
        refresh[t.refreshToken] = t
        return jsonResp(200, buildJsonObject {
            put("access_token", accessToken)
            put("token_type", "DPoP")
            put("refresh_token", t.refreshToken)
            put("expires_in", accessSeconds)
            put("scope", scope)
            put("sub", did)
        }, mapOf("DPoP-Nonce" to authNonce))
    }

    private fun revoke(req: Req): Resp {
        proof(req, authNonce, null, ::asError)
        val token = req.form["token"].orEmpty()
        val t = refresh.remove(token) ?: access.remove(token)
        if (t != null) {
            refresh.remove(t.refreshToken)
            access.entries.removeIf { it.value.refreshToken == t.refreshToken }
        }
        return jsonResp(200, buildJsonObject { }, mapOf("DPoP-Nonce" to authNonce))
    }

    /** The PDS's check of `Authorization: DPoP <token>` and its proof; gives the account's DID. */
    fun authenticate(req: Req): String {
        fun deny(wwwError: String, error: String, message: String): Nothing = throw Refused(xrpcError(401, error, message, mapOf(
            "WWW-Authenticate" to "DPoP error=\"$wwwError\", error_description=\"$message\"", "DPoP-Nonce" to pdsNonce)))
        val header = req.header("authorization") ?: throw Refused(xrpcError(401, "AuthMissing", "Authentication Required"))
        if (!header.startsWith("DPoP ")) deny("invalid_token", "InvalidToken", "DPoP-bound token expected")
        val token = header.removePrefix("DPoP ").trim()
        val jkt = proof(req, pdsNonce, token) { error, description -> deny(error, if (error == "use_dpop_nonce") error else "InvalidDPoPProof", description) }
        val t = access[token] ?: deny("invalid_token", "InvalidToken", "Bad token")
        if (t.expiresAt < System.currentTimeMillis()) deny("invalid_token", "ExpiredToken", "Token has expired")
        if (t.jkt != jkt) deny("invalid_dpop_proof", "InvalidDPoPProof", "DPoP key does not match the token")
        return t.did
    }

    /**
     * Checks the request's DPoP proof: a compact ES256 JWS of type dpop+jwt with its P-256 jwk, signed by that key,
     * whose htm and htu name this request, with jti and iat, [accessToken]'s hash as ath when given, and [nonce].
     * Gives the key's thumbprint; [fail] answers a fault.
     */
    private fun proof(req: Req, nonce: String, accessToken: String?, fail: (String, String) -> Nothing): String {
        val jwt = req.header("dpop") ?: fail("invalid_dpop_proof", "DPoP proof required")
        val parts = jwt.split('.')
        val (header, claims) = try {
            check(parts.size == 3)
            parts.take(2).map { Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(it))).jsonObject }
        } catch (e: Exception) {
            fail("invalid_dpop_proof", "Malformed DPoP proof")
        }
        fun JsonObject.s(k: String) = (this[k] as? JsonPrimitive)?.contentOrNull
        val jwk = header["jwk"] as? JsonObject
        if (header.s("typ") != "dpop+jwt" || header.s("alg") != "ES256" || jwk == null || jwk.s("kty") != "EC" || jwk.s("crv") != "P-256") {
            fail("invalid_dpop_proof", "DPoP header must be typ dpop+jwt, alg ES256 and a P-256 jwk")
        }
        // Only the host and path of htu are compared, so a proof naming another scheme or port
        // passes, whereas DPoP compares the whole URI without query and fragment.
        val htu = try { URI(claims.s("htu")) } catch (e: Exception) { null }
        // jti is not remembered and iat is not checked for age, so the same proof is accepted
        // again, unlike a server that tracks both.
        if (claims.s("jti").isNullOrEmpty() || (claims["iat"] as? JsonPrimitive)?.longOrNull == null ||
            claims.s("htm") != req.method || htu?.host != req.host || htu.path != req.path) {
            fail("invalid_dpop_proof", "DPoP proof must name this request (htm, htu) and carry jti and iat")
        }
        val verified = try {
            val spec = AlgorithmParameters.getInstance("EC").apply { init(ECGenParameterSpec("secp256r1")) }
                .getParameterSpec(ECParameterSpec::class.java)
            val point = ECPoint(BigInteger(1, Base64.getUrlDecoder().decode(jwk.s("x"))), BigInteger(1, Base64.getUrlDecoder().decode(jwk.s("y"))))
            Signature.getInstance("SHA256withECDSAinP1363Format").run {
                initVerify(KeyFactory.getInstance("EC").generatePublic(ECPublicKeySpec(point, spec)))
                update("${parts[0]}.${parts[1]}".toByteArray())
                verify(Base64.getUrlDecoder().decode(parts[2]))
            }
        } catch (e: Exception) {
            false
        }
        if (!verified) fail("invalid_dpop_proof", "DPoP signature does not verify")
        if (accessToken != null && claims.s("ath") != b64(Pds.sha256(accessToken.toByteArray()))) {
            fail("invalid_dpop_proof", "DPoP ath does not match the access token")
        }
        if (claims.s("nonce") != nonce) fail("use_dpop_nonce", "Server requires nonce in DPoP proof")
        return b64(Pds.sha256("{\"crv\":\"P-256\",\"kty\":\"EC\",\"x\":\"${jwk.s("x")}\",\"y\":\"${jwk.s("y")}\"}".toByteArray()))
    }

    companion object {
        const val ISSUER = Pds.PDS_URL
        private val rng = SecureRandom()
        fun b64(b: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(b)
        fun random(): String = b64(ByteArray(16).also { rng.nextBytes(it) })
    }
}
