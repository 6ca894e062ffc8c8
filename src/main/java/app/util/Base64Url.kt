package app.util

import java.util.Base64

/** URL-safe Base64 without padding, as PKCE values and the parts of a DPoP proof (JWS) are written. */
object Base64Url {
    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
}
