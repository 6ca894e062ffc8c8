/*
 * Holds one OAuth session and sends DPoP-bound requests to the PDS. sendRequest first refreshes
 * the tokens if they are near expiry, then loops. Each attempt is signed with a new proof, and any
 * DPoP-Nonce the server returns is stored. It retries once on a use_dpop_nonce challenge and once
 * after a forced refresh when the token looks expired. refreshTokens and the nonce update both
 * hold the shared mutex while replacing session, and each successful refresh writes the new
 * SessionData to the client's vault. revoke posts the refresh token when a revocation endpoint
 * exists, then signs out even if that fails.
 */
package app.oauth

import android.util.Log
import app.i18n.tr as localized
import app.repo.resolveUrl
import app.core.LazyHolder.lazyValue as appJson
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import pm.zappy.shared.lormerel.LormerelClient
import pm.zappy.shared.lormerel.SessionData
import java.io.IOException

/** Session OAuth : tokens PDS + proof DPoP + mutex de refresh. */
class Session(initial: SessionData, val key: DpopProof, val client: LormerelClient) {
    /**
     * Volatile, so reads made outside the mutex, such as accessToken in sendRequest, see the copy
     * most recently written under the lock.
     */
    @Volatile
    var session: SessionData = initial
    val mutex = Mutex()

    suspend fun sendRequest(method: String, path: String, body: String?): Pair<Response, String> {
        // With no expected token and no force, this refreshes only when expiry is less than a
        // minute away.
        refreshTokens(null, false)
        val url = session.pds.resolveUrl(path)
        // Each flag allows one retry of its kind, so a call makes at most three attempts.
        var refreshed = false
        var retriedNonce = false
        while (true) {
            val accessToken = session.accessToken
            val builder = Request.Builder()
            builder.url(url)
            builder.header("Authorization", "DPoP $accessToken")
            builder.header("DPoP", key.createProof(method, url.toHttpUrl().toString(), session.pdsNonce, accessToken))
            if (method == "POST") {
                builder.post((body ?: "{}").toRequestBody("application/json".toMediaType()))
            } else {
                builder.get()
            }
            val (res, rawBody) = E1.fetchWithBody(client.config.httpClient.value, builder.build())
            // Taking the lock keeps this update from being lost against a concurrent refresh that
            // replaces session.
            res.header("DPoP-Nonce")?.let { serverNonce ->
                mutex.withLock {
                    if (serverNonce != session.pdsNonce) {
                        session = session.copy(pdsNonce = serverNonce)
                    }
                }
            }
            if (res.code == 401) {
                val challenge = res.header("WWW-Authenticate").orEmpty()
                if (challenge.contains("use_dpop_nonce") && !retriedNonce) {
                    retriedNonce = true
                    // The nonce was stored just above, so the next proof carries it.
                    continue
                }
                val expiredToken = challenge.contains("invalid_token") ||
                    rawBody.contains("ExpiredToken") || rawBody.contains("InvalidToken")
                if (expiredToken && !refreshed) {
                    refreshed = true
                    // Passing the failed token lets refreshTokens skip the exchange if another
                    // coroutine has already replaced it. force bypasses the expiry margin.
                    refreshTokens(accessToken, true)
                    continue
                }
            }
            // Any other status, or a 401 once its retries are used, goes back to the caller
            // unchanged.
            return res to rawBody
        }
    }

    suspend fun refreshTokens(expectedAccessToken: String? = null, force: Boolean = false) {
        mutex.withLock {
            if (!force) {
                // marge d'une minute avant l'expiration
                val notExpired = session.expiresAt - 60_000 > System.currentTimeMillis()
                if (notExpired) return
            }
            // A differing token means the session has already been refreshed since the failing
            // request.
            if (expectedAccessToken != null && session.accessToken != expectedAccessToken) return
            val body = FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("refresh_token", session.refreshToken)
                .add("client_id", "https://list.app.example/android-client-metadata.json")
                .build()
            val (resp, j, reqNonce) = client.postForm(session.server.tokenEndpoint, body, key, session.asNonce)
            when (resp.code) {
                // A 400 or 401 from the token endpoint ends the session. Any other non-2xx code
                // becomes an IOException.
                400, 401 -> {
                    val msg = LormerelClient.errorText(j, resp)
                    throw SessionExpiredException(msg)
                }
                in 200..299 -> Unit
                else -> throw IOException("token refresh failed: HTTP ${resp.code}")
            }
            val sub = j["sub"]?.jsonPrimitive?.contentOrNull
            // A response for another account is rejected. A missing sub is accepted.
            if (sub != null && sub != session.did) {
                throw SessionExpiredException(localized("app.sessionExpired"))
            }
            val access = j["access_token"]!!.jsonPrimitive.content
            // If the server does not rotate the refresh token, the old one is kept. Example:
            // expires_in 3600 gives now plus 3 600 000 ms; without expires_in, the token is given
            // 300 seconds.
            val refresh = j["refresh_token"]?.jsonPrimitive?.contentOrNull ?: session.refreshToken
            val expiresIn = j["expires_in"]?.jsonPrimitive?.longOrNull ?: 300L
            val expiresAt = System.currentTimeMillis() + expiresIn * 1000
            val scope = j["scope"]?.jsonPrimitive?.contentOrNull ?: session.scope
            session = session.copy(
                accessToken = access,
                refreshToken = refresh,
                expiresAt = expiresAt,
                scope = scope,
                asNonce = reqNonce,
            )
            // Persisting while still holding the lock keeps the vault copy in step with the
            // in-memory session.
            client.vault.putSecretText(
                "oauth.session",
                appJson.encodeToString(SessionData.serializer(), session),
            )
        }
    }

    suspend fun revoke() {
        try {
            val endpoint = session.server.revocationEndpoint
            if (endpoint != null) {
                val body = FormBody.Builder()
                    .add("token", session.refreshToken)
                    .add("client_id", "https://list.app.example/android-client-metadata.json")
                    .build()
                client.postForm(endpoint, body, key, session.asNonce)
            }
        } catch (e: Exception) {
            Log.w("OAuth", "Révocation impossible", e)
        }
        client.signOut()
    }
}

/** The data class copy of [SessionData] (a Java class here): did, pds, server and dpopAlias always stay. */
private fun SessionData.copy(
    accessToken: String = this.accessToken,
    refreshToken: String = this.refreshToken,
    expiresAt: Long = this.expiresAt,
    scope: String = this.scope,
    asNonce: String? = this.asNonce,
    pdsNonce: String? = this.pdsNonce,
) = SessionData(did, pds, server, dpopAlias, accessToken, refreshToken, expiresAt, scope, asNonce, pdsNonce)
