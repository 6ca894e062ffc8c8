package app.lormerel

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.URLEncoder

/**
 * Récupère publiquement le profil (nom d'affichage + avatar) d'un compte via l'AppView Bluesky public.
 * Ne nécessite pas d'authentification. L'identifiant est lu sans « @ ».
 */
object ProfileFetcher {
    /** Retourne le profil public, ou null si le compte est introuvable. Lève AuthException sur autre erreur. */
    suspend fun fetchProfile(did: String, httpGetSuspend: JsonGetSuspend): Actor? {
        // Surrounding whitespace and one leading "@" are removed, so " @alice.test" queries
        // alice.test. Blank input returns null without any request.
        val key = did.trim().removePrefix("@")
        if (key.isEmpty()) return null
        val (status, raw) = httpGetSuspend(
            "https://public.api.bsky.app/xrpc/app.bsky.actor.getProfile?actor=" + URLEncoder.encode(key, "UTF-8"),
        )
        val body = try { Json.parseToJsonElement(raw).jsonObject } catch (_: Exception) { JsonObject(emptyMap()) }
        val resolved = body["did"]?.jsonPrimitive?.contentOrNull
        // A 200 whose body has no "did" is not treated as found. Since 200 is neither 400 nor 404,
        // it ends in the exception below.
        if (status == 200 && resolved != null) {
            return Actor(
                resolved,
                body["handle"]?.jsonPrimitive?.contentOrNull ?: key,
                body["displayName"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotEmpty() },
                body["avatar"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotEmpty() },
            )
        }
        // Compte introuvable : pas une erreur bloquante, null propre.
        if (status == 400 || status == 404) return null
        // The message falls back from "message" to "error" to "HTTP <status>".
        throw app.oauth.AuthException(
            body["message"]?.jsonPrimitive?.contentOrNull ?: body["error"]?.jsonPrimitive?.contentOrNull ?: ("HTTP $status"),
            app.oauth.AuthErrorKind.NETWORK,
        )
    }
}
