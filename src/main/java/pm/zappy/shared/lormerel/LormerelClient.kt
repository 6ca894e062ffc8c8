/*
 * Runs an OAuth sign-in with PKCE and DPoP in two calls that must happen in order. startLogin
 * resolves the handle to an account id, its server and that server's authorization server, creates
 * a signing key, and pushes the authorization request. It then stores the state, verifier, key
 * alias and latest nonce in the vault under "oauth.pending". finishLogin reads and deletes that
 * record, checks the browser callback against it, exchanges the code, and saves the session under
 * "oauth.session". Both exchanges go through postForm, which signs each request and carries the
 * server nonce forward; signOut clears both vault entries.
 */
package pm.zappy.shared.lormerel

import android.net.Uri
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.core.LazyHolder
import app.oauth.AuthException
import app.oauth.DpopKeyStore
import app.oauth.DpopProof
import app.oauth.IdentityResolver
import app.oauth.PostResult
import app.oauth.Session
import app.packs.AuthConfig
import app.i18n.StringResources as BaseEncoder
import app.util.Base64Url
import vault.SecureVault
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.Response

/**
 * Anmelde-Ablauf für AT Protocol (lormerel OAuth, Authorization-Code mit
 * PKCE und DPoP): Handle in eine Konto-Kennung und dort die zuständige
 * Server-Adresse nachschlagen, den Anmelde-Server auf dieser Adresse
 * aufspüren, die gepushte Anmelde-Anfrage aufgeben, den Rückweg prüfen,
 * den Code gegen Tokens tauschen und die Sitzung speichern.
 */
class LormerelClient(val vault: SecureVault, val config: AuthConfig) {
    init {
        "application/x-www-form-urlencoded".toMediaType()
        // Assigns a shared static client, so every new instance replaces the one IdentityResolver
        // uses for all callers.
        IdentityResolver.httpClient = config.httpClient.value
    }

    /** Startet die Anmeldung. Liefert die URL, die im Browser geöffnet
     *  wird (das Handle wird zuvor in die Konto-Kennung aufgelöst). */
    suspend fun startLogin(handle: String): Uri {
        val did = IdentityResolver.resolveHandle(handle)
        val pds = IdentityResolver.resolvePds(did)
        val server = IdentityResolver.fetchAuthServer(pds)
        // DPoP-Schlüssel im AndroidKeyStore erzeugen
        val dpopAlias = "list.dpop.${System.currentTimeMillis()}"
        val generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore")
        generator.initialize(
            KeyGenParameterSpec.Builder(dpopAlias, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .build()
        )
        val pair = generator.generateKeyPair()
        val dpop = DpopProof(pair.private, pair.public as ECPublicKey)
        // The verifier stays on the device and is sent only at the token exchange, while its
        // SHA-256 hash goes out now as code_challenge. The random state is later compared with the
        // callback's state.
        val verifier = Base64Url.encode(ByteArray(32).also { SecureRandom().nextBytes(it) })
        val state = Base64Url.encode(ByteArray(16).also { SecureRandom().nextBytes(it) })

        val form = FormBody.Builder()
            .add("client_id", "https://list.app.example/android-client-metadata.json")
            .add("redirect_uri", "pm.zappy.list:/oauth/callback")
            .add("response_type", "code")
            .add("scope", config.scope)
            .add("state", state)
            .add(
                "code_challenge",
                Base64Url.encode(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.UTF_8)))
            )
            .add("code_challenge_method", "S256")
            .add("login_hint", if (handle.trim().startsWith("did:")) did else handle.trim().substringAfter("@"))
            .build()
        // No nonce is known yet, so the first request may be refused and repeated inside postForm
        // with the nonce the server supplies.
        val result = postForm(server.parEndpoint, form, dpop, null)
        val res = result.res
        val body = result.json
        if (!res.isSuccessful)
            throw AuthException(errorText(body, res), body["error"]?.jsonPrimitive?.contentOrNull)
        val requestUri = body["request_uri"]?.jsonPrimitive?.contentOrNull
            ?: throw AuthException(BaseEncoder.formatMessage("errors.oauth", "detail" to "invalid PAR response"))

        // The nonce returned by the pushed request is saved so the token request can sign with it
        // straight away and avoid an extra round trip.
        val pending = PendingAuth(state, verifier, did, pds, server, dpopAlias, result.nonce)
        vault.putSecretText("oauth.pending", LazyHolder.lazyValue.encodeToString(PendingAuth.serializer(), pending))

        // Only client_id and request_uri go in the browser URL; every other parameter was already
        // sent in the pushed request.
        return Uri.parse(server.authorizationEndpoint).buildUpon()
            .appendQueryParameter("client_id", "https://list.app.example/android-client-metadata.json")
            .appendQueryParameter("request_uri", requestUri)
            .build()
    }

    /** Schließt die Anmeldung ab (Rückweg mit Code): tauscht den Code und
     *  legt die Sitzung an. */
    suspend fun finishLogin(callback: Uri): Session {
        val pending = vault.getSecretText("oauth.pending")?.let {
            LazyHolder.lazyValue.decodeFromString(PendingAuth.serializer(), it)
        } ?: throw AuthException(BaseEncoder.formatMessage("errors.oauth", "detail" to "no sign-in in progress"))
        // The pending record is deleted before any check, so each started login can be completed
        // at most once, and a failed callback needs a new startLogin.
        vault.putSecret("oauth.pending", null)
        callback.getQueryParameter("error")?.let {
            throw AuthException(callback.getQueryParameter("error_description") ?: it)
        }
        if (callback.getQueryParameter("state") != pending.state)
            throw AuthException(BaseEncoder.formatMessage("errors.oauth", "detail" to "unexpected response (state)"))
        // The issuer is checked only when the callback includes it; trailing slashes are ignored
        // on both sides before comparing.
        callback.getQueryParameter("iss")?.let {
            if (it.trimEnd('/') != pending.server.issuer.trimEnd('/'))
                throw AuthException(BaseEncoder.formatMessage("errors.oauth", "detail" to "response from another server (iss)"))
        }
        val code = callback.getQueryParameter("code")
            ?: throw AuthException(BaseEncoder.formatMessage("errors.oauth", "detail" to "response without a code"))
        val dpop = DpopKeyStore.loadKeyPair(pending.dpopAlias)
            ?: throw AuthException(BaseEncoder.formatMessage("errors.oauth", "detail" to "DPoP key lost"))

        val form = FormBody.Builder()
            .add("grant_type", "authorization_code")
            .add("code", code)
            .add("redirect_uri", "pm.zappy.list:/oauth/callback")
            .add("code_verifier", pending.verifier)
            .add("client_id", "https://list.app.example/android-client-metadata.json")
            .build()
        val result = postForm(pending.server.tokenEndpoint, form, dpop, pending.asNonce)
        val res = result.res
        val body = result.json
        if (!res.isSuccessful)
            throw AuthException(errorText(body, res))
        // The token's subject must equal the account id resolved at start; a missing "sub" also
        // fails this check.
        if (body["sub"]?.jsonPrimitive?.contentOrNull != pending.did)
            throw AuthException(BaseEncoder.formatMessage("errors.oauth", "detail" to "signed in with another account"))

        val accessToken = body["access_token"]!!.jsonPrimitive.content
        val refreshToken = body["refresh_token"]?.jsonPrimitive?.contentOrNull
            ?: throw AuthException(BaseEncoder.formatMessage("errors.oauth", "detail" to "no refresh token"))
        val obtainedAt = System.currentTimeMillis()
        val data = SessionData(
            pending.did,
            pending.pds,
            pending.server,
            pending.dpopAlias,
            accessToken,
            refreshToken,
            obtainedAt +
                (body["expires_in"]?.jsonPrimitive?.longOrNull ?: 300L) * 1000,
            body["scope"]?.jsonPrimitive?.contentOrNull ?: "",
            result.nonce,
            null,
        )
        // This runs only after the exchange and the account check have passed, with the alias of
        // the key the new session uses.
        DpopKeyStore.deleteStaleKeys(pending.dpopAlias)
        val sess = Session(data, dpop, this)
        vault.putSecretText("oauth.session", LazyHolder.lazyValue.encodeToString(SessionData.serializer(), sess.session))
        return sess
    }

    fun signOut() {
        vault.putSecretText("oauth.session", null)
        vault.putSecret("oauth.pending", null)
        DpopKeyStore.deleteStaleKeys(null)
    }

    /** Sendet ein Formular mit DPoP-Beweis. Verlangt der Server einen neuen
     *  Nonce (use_dpop_nonce), wird die Anfrage einmal damit wiederholt. */
    suspend fun postForm(url: String, body: FormBody, dpop: DpopProof, nonce: String?): PostResult {
        var currentNonce = nonce
        // At most two attempts are made. Only the first can be repeated, and only on a 400 whose
        // error is use_dpop_nonce and that carries a DPoP-Nonce header.
        for (attempt in 0 until 2) {
            val request = Request.Builder()
                .url(url)
                .post(body)
                .header("DPoP", dpop.createProof("POST", url, currentNonce, null))
                .header("Accept", "application/json")
                .build()
            val (res, text) = E1.fetchWithBody(config.httpClient.value, request)
            val json = try {
                LazyHolder.lazyValue.parseToJsonElement(text).jsonObject
            } catch (e: Exception) {
                // A body that is not a JSON object becomes an empty object, so error checks find
                // no fields and errorText falls back to the HTTP status.
                JsonObject(emptyMap())
            }
            val newNonce = res.header("DPoP-Nonce")
            // A nonce from any response, successful or not, replaces the current one and is
            // returned so callers can store it for their next request.
            if (newNonce != null) currentNonce = newNonce
            if (attempt == 0 && res.code == 400 &&
                json["error"]?.jsonPrimitive?.contentOrNull == "use_dpop_nonce" && newNonce != null
            ) continue
            return PostResult(res, json, currentNonce)
        }
        throw IOException("DPoP nonce refused")
    }

    companion object {
        /**
         * Prefers the server's error_description, then its error code, and otherwise gives the
         * status, for example "HTTP 502" when the body has neither field.
         */
        fun errorText(body: JsonObject, res: Response): String =
            body["error_description"]?.jsonPrimitive?.contentOrNull
                ?: body["error"]?.jsonPrimitive?.contentOrNull
                ?: "HTTP ${res.code}"
    }
}
