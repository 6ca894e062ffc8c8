/*
 * Fetches public records and commit revisions from a repo's own PDS using plain XRPC GET calls.
 * Each public call goes through callXrpc, which first asks resolvePdsEndpoint for the server's
 * base URL, then builds the query string and parses the reply into a JSON object.
 * resolvePdsEndpoint reads the DID document, either from the PLC directory or from the did:web
 * host, and takes the first matching service entry. It caches the result per repo for one hour in
 * a map guarded by a lock. getRecord, listRecords and getLatestRev turn failure statuses into
 * AuthException of kind NETWORK, except the not-found cases, which getRecord maps to null.
 */
package app.lormerel

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Récupération d'enregistrements publics via le PDS du repo cible, avec
 * découverte de l'entrée PDS dans le document DID.
 */
class RepoClient(
    private val httpClient: JsonGetSuspend,
) {
    private val plcDirectoryUrl: String = "https://plc.directory"
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Maps each repo to a pair of its PDS URL and the clock time in milliseconds when it was
     * stored; it is read and written only inside synchronized(pdsCache).
     */
    private val pdsCache = HashMap<String, Pair<String, Long>>()

    /**
     * Appelle un endpoint XRPC public sur le PDS du repo cible. Retourne le couple (statut,
     * corps JSON, objet vide si le corps n'est pas du JSON valide).
     */
    suspend fun callXrpc(repo: String, nsid: String, params: List<Pair<String, String?>>): Pair<Int, JsonObject> {
        // Pairs with a null value are dropped, so an absent cursor is left out rather than sent
        // empty; for example, ("limit", "100") and ("cursor", null) give "limit=100".
        val query = params.filter { it.second != null }
            .joinToString("&") { URLEncoder.encode(it.first, "UTF-8") + "=" + URLEncoder.encode(it.second ?: "", "UTF-8") }
        val pds = resolvePdsEndpoint(repo)
        val (status, raw) = httpClient("$pds/xrpc/$nsid?$query")
        // A body that is not a JSON object becomes an empty object, so callers fall back to the
        // "HTTP <status>" message.
        val body = try {
            Json.parseToJsonElement(raw).jsonObject
        } catch (e: Exception) {
            JsonObject(emptyMap())
        }
        return status to body
    }

    /**
     * Retourne le corps de l'enregistrement s'il existe, null s'il est introuvable.
     * Lève [app.oauth.AuthException] sur toute autre erreur.
     */
    suspend fun getRecord(repo: String, collection: String, rkey: String): JsonObject? {
        val (status, body) = callXrpc(repo, "com.lormerel.repo.getRecord", listOf(
            "repo" to repo, "collection" to collection, "rkey" to rkey,
        ))
        // A 200 whose "value" field is missing or not an object also gives null.
        if (status == 200) return body["value"] as? JsonObject
        val error = body["error"]?.jsonPrimitive?.contentOrNull
        val msg = (body["message"]?.jsonPrimitive?.contentOrNull ?: error ?: "")
        if (status == 404 || error == "RecordNotFound") return null
        // A 400 counts as not found when the message, or failing that the error code, matches
        // case-insensitively; for example, "Could not locate record" or "NotFound" both return
        // null.
        if (status == 400 && msg.contains(Regex("not ?found|could not locate", RegexOption.IGNORE_CASE))) return null
        throw app.oauth.AuthException(
            body["message"]?.jsonPrimitive?.contentOrNull ?: error ?: ("HTTP $status"),
            app.oauth.AuthErrorKind.NETWORK,
        )
    }

    /**
     * Liste tous les enregistrements d'une collection du repo, en suivant la pagination
     * (100 par page).
     */
    suspend fun listRecords(repo: String, collection: String): List<RawRecord> {
        val out = mutableListOf<RawRecord>()
        var cursor: String? = null
        while (true) {
            val (status, body) = callXrpc(repo, "com.lormerel.repo.listRecords", listOf(
                "repo" to repo, "collection" to collection, "limit" to "100", "cursor" to cursor,
            ))
            if (status != 200) {
                throw app.oauth.AuthException(
                    body["message"]?.jsonPrimitive?.contentOrNull
                        ?: body["error"]?.jsonPrimitive?.contentOrNull ?: ("HTTP $status"),
                    app.oauth.AuthErrorKind.NETWORK,
                )
            }
            // A missing or non-array "records" field counts as an empty page, which ends the loop
            // below.
            val records = body["records"] as? JsonArray ?: JsonArray(emptyList())
            for (element in records) {
                val entry = element.jsonObject
                // The rkey is the last path segment of the record URI; a URI without '/' is used
                // whole.
                val uri = entry["uri"]!!.jsonPrimitive.content
                out += RawRecord(
                    entry["value"]!!.jsonObject,
                    uri.substringAfterLast('/', uri),
                )
            }
            // Pagination stops on an empty page even if a cursor is present, and also on a page
            // with no cursor.
            cursor = if (records.isNotEmpty())
                body["cursor"]?.jsonPrimitive?.contentOrNull
            else null
            if (cursor == null) break
        }
        return out
    }

    /** Découvre (avec cache d'une heure) l'URL du PDS déclaré dans le document DID du repo. */
    suspend fun resolvePdsEndpoint(repo: String): String {
        // An entry is reused while it is younger than 3,600,000 ms: stored at t=0, it is still
        // used at 3,599,999 and fetched again at 3,600,000. The lock covers only the map access,
        // not the network fetch.
        synchronized(pdsCache) { pdsCache[repo] }?.let { (pds, ts) ->
            if (clock() - ts < 3_600_000L) return pds
        }
        val didUrl = when {
            repo.startsWith("did:plc:") -> "$plcDirectoryUrl/$repo"
            repo.startsWith("did:web:") -> {
                val parts = repo.removePrefix("did:web:").split(":")
                    .map { URLDecoder.decode(it, "UTF-8") }
                if (parts.size > 1) "https://${parts[0]}/${parts.drop(1).joinToString("/")}/did.json"
                else "https://${parts[0]}/.well-known/did.json"
            }
            else -> throw app.oauth.AuthException(
                "DID non pris en charge : $repo", app.oauth.AuthErrorKind.NETWORK,
            )
        }
        val (status, raw) = httpClient(didUrl)
        if (status != 200) throw app.oauth.AuthException(
            "DID introuvable : $repo", app.oauth.AuthErrorKind.NETWORK,
        )
        val did = try {
            Json.parseToJsonElement(raw).jsonObject
        } catch (e: Exception) {
            JsonObject(emptyMap())
        }
        var pds: String? = null
        (did["service"] as? JsonArray)?.let { services ->
            for (svc in services) {
                val service = svc as? JsonObject ?: continue
                val id = service["id"]?.jsonPrimitive?.contentOrNull ?: ""
                val type = service["type"]?.jsonPrimitive?.contentOrNull
                // The first service matching by id suffix or by type wins. If it has no
                // serviceEndpoint, pds stays null and the exception below is thrown.
                if (id.endsWith("#lormerel_pds") || type == "LormerelPersonalDataServer") {
                    // Trailing slashes are trimmed so that callXrpc can append "/xrpc/" cleanly.
                    pds = service["serviceEndpoint"]?.jsonPrimitive?.contentOrNull?.trimEnd('/')
                    break
                }
            }
        }
        val resolved = pds ?: throw app.oauth.AuthException(
            "Pas de PDS pour $repo", app.oauth.AuthErrorKind.NETWORK,
        )
        // Only successful resolutions are cached, so a failed lookup is retried on the next call.
        synchronized(pdsCache) { pdsCache[repo] = resolved to clock() }
        return resolved
    }

    /** Révision du dernier commit du repo, telle qu'exposée par com.lormerel.sync.getLatestCommit. */
    suspend fun getLatestRev(repo: String): String {
        val (status, body) = callXrpc(repo, "com.lormerel.sync.getLatestCommit", listOf("did" to repo))
        val rev = body["rev"]?.jsonPrimitive?.contentOrNull
        // A 200 without a "rev" string still throws, with the message falling back to "HTTP 200".
        if (status == 200 && rev != null) return rev
        throw app.oauth.AuthException(
            body["message"]?.jsonPrimitive?.contentOrNull
                ?: body["error"]?.jsonPrimitive?.contentOrNull ?: ("HTTP $status"),
            app.oauth.AuthErrorKind.NETWORK,
        )
    }
}
