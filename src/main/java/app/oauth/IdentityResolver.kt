package app.oauth

import android.net.Uri
import app.i18n.StringResources as Strings
import app.text.normalize
import pm.zappy.shared.lormerel.AuthServer
import pm.zappy.shared.lormerel.Profile
import java.util.regex.Pattern
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import okhttp3.OkHttpClient
import app.core.LazyHolder.lazyValue as appJson

/** Fetches public, unauthenticated metadata: authorization servers, profiles, DIDs and PDS hosts. */
public object IdentityResolver {
  @JvmField
  public var httpClient: OkHttpClient = OkHttpClient()

  private fun JsonObject.str(key: String): String? = this[key]?.let { j3.n_2.e(j3.n_2.i(it)) }

  /** Reads the authorization server advertised by a PDS and checks its issuer and PAR support. */
  public suspend fun fetchAuthServer(pds: String): AuthServer {
    val resource = fetchJson("$pds/.well-known/oauth-protected-resource")
    // Only the first listed authorization server is used. The slash is trimmed so the well-known
    // URL has no double slash.
    val issuer = (resource["authorization_servers"] as? JsonArray)?.firstOrNull()?.let {
      j3.n_2.e(j3.n_2.i(it))?.trimEnd('/')
    } ?: throw AuthException(Strings.get("errors.oauth", "detail" to "the PDS names no authorization server"))
    val meta = fetchJson("$issuer/.well-known/oauth-authorization-server")
    if (meta.str("issuer")?.trimEnd('/') != issuer) {
      throw AuthException(Strings.get("errors.oauth", "detail" to "inconsistent authorization server"))
    }
    return AuthServer(
      meta.str("issuer")!!,
      meta.str("pushed_authorization_request_endpoint")
        ?: throw AuthException(Strings.get("errors.oauth", "detail" to "PAR not supported")),
      meta.str("authorization_endpoint")!!,
      meta.str("token_endpoint")!!,
      meta.str("revocation_endpoint"),
    )
  }

  /** Downloads and decodes an unauthenticated JSON document from a specific account or identity host. */
  suspend fun fetchJson(url: String): JsonObject {
    val (response, body) = E1.fetchWithBody(httpClient,
      C1.m_2().also {
        it.p(url)
        it.m("Accept", "application/json")
      }.g()
    )
    if (!response.isSuccessful) {
      throw AuthException(Strings.get("errors.http", "status" to response.code))
    }
    return j3.n_2.h(appJson.e(body))
  }

  /** Reads public human-readable profile data from the public Bluesky application view. */
  public suspend fun fetchProfile(did: String): Profile? = try {
    val o = fetchJson("https://public.api.bsky.app/xrpc/app.bsky.actor.getProfile?actor=${Uri.encode(did)}")
    Profile(
      j3.n_2.i(o["handle"]!!).content,
      o.str("displayName")?.ifEmpty { null },
      o.str("avatar"),
    )
  } catch (e: Exception) {
    null
  }

  /**
   * Resolves whatever the user entered (handle or DID) to a **DID**.
   * For a handle we ask com.lormerel.identity.resolveHandle on bsky.social.
   */
  public suspend fun resolveHandle(handleOrDid: String): String {
    val h = handleOrDid.normalize()
    if (h.startsWith("did:")) return h.lowercase()
    // A handle needs at least one dot, and the last label has no dot; "alice.bsky.social" passes
    // and "alice" fails.
    if (!Pattern.compile("^[a-z0-9.-]+\\.[a-z0-9-]+$").matcher(h).matches()) {
      throw AuthException(Strings.get("errors.handle", "handle" to handleOrDid))
    }
    val did = fetchJson("https://bsky.social/xrpc/com.lormerel.identity.resolveHandle?handle=${Uri.encode(h)}")["did"]
      ?.let { j3.n_2.e(j3.n_2.i(it)) }
    return did ?: throw AuthException(Strings.get("errors.handleNotFound", "handle" to h))
  }

  /** Resolves an account DID (did:plc or did:web) to the PDS named in its DID document. */
  public suspend fun resolvePds(did: String): String {
    val doc = when {
      did.startsWith("did:plc:") -> fetchJson("https://plc.directory/$did")
      did.startsWith("did:web:") ->
        fetchJson("https://${Uri.decode(did.removePrefix("did:web:"))}/.well-known/did.json")
      else -> throw AuthException(Strings.get("errors.oauth", "detail" to "unsupported DID $did"))
    }
    val services = doc["service"] as? JsonArray
      ?: throw AuthException(Strings.get("errors.oauth", "detail" to "DID document without services"))
    return services.firstNotNullOfOrNull { svc ->
      val o = j3.n_2.h(svc)
      // The service id may be relative ("#lormerel_pds") or carry the full DID; either is accepted,
      // and the first matching entry wins.
      if (o["id"]?.let { j3.n_2.e(j3.n_2.i(it)) }.let { it == "#lormerel_pds" || it == "$did#lormerel_pds" }) {
        j3.n_2.i(o["serviceEndpoint"]!!).content.trimEnd('/')
      } else null
    } ?: throw AuthException(Strings.get("errors.oauth", "detail" to "no PDS in the DID document"))
  }
}
