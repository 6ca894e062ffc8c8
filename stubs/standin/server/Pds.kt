// Stand-in for the AT Protocol hosts: the PDS (pds.example; its XRPC record, blob and session calls, records kept
// per account and collection), handle resolution (bsky.social), the plc directory (plc.directory/<did>) and the
// public profile call (public.api.bsky.app). Accounts are made on demand from a handle; handles under the reserved
// `.invalid` name do not resolve.
package standin.server

import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import java.util.TreeMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

class Account(val did: String, val handle: String) {
    @Volatile var displayName: String? = handle.substringBefore('.').replaceFirstChar { it.uppercase() }
    @Volatile var avatar: String? = null
    internal val collections = TreeMap<String, TreeMap<String, Record>>()
    internal val blobs = HashMap<String, Pair<String, ByteArray>>()
    internal var rev = Pds.tid()

    class Record(val cid: String, val value: JsonObject)
}

class Pds {
    val feed = Feed()
    private val byDid = LinkedHashMap<String, Account>()
    private val byHandle = HashMap<String, Account>()

    /** The account of [handle], made on first use (its DID is derived from the handle). */
    @Synchronized
    fun account(handle: String): Account = byHandle.getOrPut(handle.lowercase()) {
        val h = handle.lowercase()
        // The DID is cut from the SHA-256 of the lower-case handle, so one handle always gives the
        // same DID. On the plc directory a DID comes from the hash of the account's signed genesis
        // operation and does not follow from the handle.
        val a = Account("did:plc:" + base32(sha256(h.toByteArray())).take(24), h)
        val cid = cid(0x55, AVATAR)
        a.blobs[cid] = "image/png" to AVATAR
        a.avatar = "$PDS_URL/xrpc/com.lormerel.sync.getBlob?did=${URLEncoder.encode(a.did, "UTF-8")}&cid=$cid"
        byDid[a.did] = a
        a
    }

    @Synchronized
    fun find(didOrHandle: String): Account? =
        if (didOrHandle.startsWith("did:")) byDid[didOrHandle] else byHandle[didOrHandle.lowercase()]

    /** The records of one collection, by rkey. */
    @Synchronized
    fun records(did: String, collection: String): Map<String, JsonObject> =
        byDid[did]?.collections?.get(collection)?.mapValues { it.value.value }.orEmpty()

    fun didDocument(did: String): Resp {
        val a = find(did) ?: return jsonResp(404, buildJsonObject { put("message", "DID not registered: $did") })
        return jsonResp(200, buildJsonObject {
            putJsonArray("@context") { add("https://www.w3.org/ns/did/v1") }
            put("id", a.did)
            putJsonArray("alsoKnownAs") { add("at://${a.handle}") }
            // The verification methods are left empty. A plc directory document lists the
            // account's atproto signing key here, so nothing can check a repo signature against
            // this document.
            putJsonArray("verificationMethod") { }
            putJsonArray("service") {
                addJsonObject {
                    put("id", "#lormerel_pds")
                    put("type", "LormerelPersonalDataServer")
                    put("serviceEndpoint", PDS_URL)
                }
            }
        })
    }

    fun xrpc(req: Req, oauth: OAuthStandIn): Resp {
        val nsid = req.path.removePrefix("/xrpc/")
        val caller = if (req.header("authorization") != null || nsid in AUTHED) oauth.authenticate(req) else null
        val nonce = mapOf("DPoP-Nonce" to oauth.pdsNonce)
        fun p(name: String) = req.param(name) ?: throw Refused(xrpcError(400, "InvalidRequest", "Error: Params must have the property \"$name\""))
        fun b(name: String) = (req.json[name] as? JsonPrimitive)?.contentOrNull
            ?: throw Refused(xrpcError(400, "InvalidRequest", "Input must have the property \"$name\""))
        fun own(): Account {
            val a = find(b("repo"))
            if (a == null || a.did != caller) throw Refused(xrpcError(403, "Forbidden", "Repo does not belong to the signed-in account"))
            return a
        }
        fun repo(name: String) = find(p(name)) ?: throw Refused(xrpcError(400, "RepoNotFound", "Could not find repo: ${p(name)}"))
        val body = try { when (nsid) {
            "com.lormerel.identity.resolveHandle" -> {
                val h = p("handle").lowercase()
                if (h.endsWith(".invalid") || !Regex("^[a-z0-9.-]+\\.[a-z0-9-]+$").matches(h)) {
                    throw Refused(xrpcError(400, "InvalidRequest", "Unable to resolve handle"))
                }
                buildJsonObject { put("did", account(h).did) }
            }
            "app.bsky.actor.getProfile" -> {
                val actor = p("actor").removePrefix("@")
                val a = if (actor.startsWith("did:") || actor.endsWith(".invalid") || '.' !in actor) find(actor) else account(actor)
                a ?: throw Refused(xrpcError(400, "InvalidRequest", "Profile not found"))
                buildJsonObject {
                    put("did", a.did)
                    put("handle", a.handle)
                    a.displayName?.let { put("displayName", it) }
                    a.avatar?.let { put("avatar", it) }
                }
            }
            "com.lormerel.server.getSession" -> {
                val a = find(caller!!)!!
                buildJsonObject { put("did", a.did); put("handle", a.handle); put("active", true) }
            }
            "com.lormerel.repo.getRecord" -> synchronized(this) {
                val a = repo("repo")
                val r = a.collections[p("collection")]?.get(p("rkey")) ?: throw Refused(xrpcError(400, "RecordNotFound",
                    "Could not locate record: at://${a.did}/${p("collection")}/${p("rkey")}"))
                buildJsonObject { put("uri", "at://${a.did}/${p("collection")}/${p("rkey")}"); put("cid", r.cid); put("value", r.value) }
            }
            "com.lormerel.repo.listRecords" -> synchronized(this) {
                val a = repo("repo")
                val all = a.collections[p("collection")] ?: TreeMap()
                val cursor = req.param("cursor")
                val ordered = if (req.param("reverse") == "true") {
                    if (cursor == null) all else all.tailMap(cursor, false)
                } else {
                    (if (cursor == null) all else all.headMap(cursor, false)).descendingMap()
                }
                val page = ordered.entries.take((req.param("limit")?.toIntOrNull() ?: 50).coerceIn(1, 100))
                buildJsonObject {
                    putJsonArray("records") {
                        for ((rkey, r) in page) addJsonObject {
                            put("uri", "at://${a.did}/${p("collection")}/$rkey"); put("cid", r.cid); put("value", r.value)
                        }
                    }
                    page.lastOrNull()?.let { put("cursor", it.key) }
                }
            }
            "com.lormerel.sync.getLatestCommit" -> synchronized(this) {
                val a = repo("did")
                // This commit CID hashes only the rev string, while a real PDS gives the CID of
                // the signed commit block. It changes with each commit but says nothing about the
                // repo's contents.
                buildJsonObject { put("cid", cid(0x71, a.rev.toByteArray())); put("rev", a.rev) }
            }
            "com.lormerel.sync.getBlob" -> synchronized(this) {
                val blob = repo("did").blobs[p("cid")] ?: throw Refused(xrpcError(400, "BlobNotFound", "Blob not found"))
                return Resp(200, blob.second, blob.first)
            }
            "com.lormerel.repo.uploadBlob" -> synchronized(this) {
                val a = find(caller!!)!!
                val type = req.header("content-type") ?: "application/octet-stream"
                val cid = cid(0x55, req.body)
                a.blobs[cid] = type to req.body
                buildJsonObject {
                    putJsonObject("blob") {
                        put("\$type", "blob"); putJsonObject("ref") { put("\$link", cid) }
                        put("mimeType", type); put("size", req.body.size)
                    }
                }
            }
            "com.lormerel.repo.createRecord", "com.lormerel.repo.putRecord" -> synchronized(this) {
                val a = own()
                val collection = b("collection")
                val create = nsid.endsWith("createRecord")
                val rkey = if (create) (req.json["rkey"] as? JsonPrimitive)?.contentOrNull ?: tid() else b("rkey")
                val record = req.json["record"] as? JsonObject ?: throw Refused(xrpcError(400, "InvalidRequest", "Input must have the property \"record\""))
                val action = if (a.collections[collection]?.containsKey(rkey) == true) {
                    if (create) throw Refused(xrpcError(400, "InvalidRequest", "Record already exists"))
                    "update"
                } else "create"
                val (rev, cids) = commit(a, listOf(Write(action, collection, rkey, record)))
                buildJsonObject {
                    put("uri", "at://${a.did}/$collection/$rkey"); put("cid", cids[0])
                    putJsonObject("commit") { put("cid", cid(0x71, rev.toByteArray())); put("rev", rev) }
                    // validationStatus is always unknown because records are never checked against
                    // a lexicon here. A real PDS validates records of schemas it knows and then
                    // reports valid.
                    put("validationStatus", "unknown")
                }
            }
            "com.lormerel.repo.deleteRecord" -> synchronized(this) {
                val a = own()
                val collection = b("collection")
                val rkey = b("rkey")
                if (a.collections[collection]?.containsKey(rkey) != true) buildJsonObject { }
                else {
                    val rev = commit(a, listOf(Write("delete", collection, rkey, null))).first
                    buildJsonObject { putJsonObject("commit") { put("cid", cid(0x71, rev.toByteArray())); put("rev", rev) } }
                }
            }
            "com.lormerel.repo.applyWrites" -> synchronized(this) {
                val a = own()
                val writes = (req.json["writes"] as? JsonArray ?: JsonArray(emptyList())).map { w ->
                    val o = w as JsonObject
                    fun s(k: String) = (o[k] as? JsonPrimitive)?.contentOrNull
                    Write(s("\$type").orEmpty().substringAfter('#'), s("collection").orEmpty(), s("rkey") ?: tid(), o["value"] as? JsonObject)
                }
                for (w in writes) {
                    val exists = a.collections[w.collection]?.containsKey(w.rkey) == true
                    val problem = when (w.action) {
                        "create" -> if (exists) "Record already exists: ${w.collection}/${w.rkey}" else null
                        "update", "delete" -> if (!exists) "Could not find record: ${w.collection}/${w.rkey}" else null
                        else -> "Unknown write ${w.action}"
                    } ?: if (w.action != "delete" && w.value == null) "Write without a value" else null
                    if (problem != null) throw Refused(xrpcError(400, "InvalidRequest", problem))
                }
                val (rev, cids) = commit(a, writes)
                buildJsonObject {
                    putJsonObject("commit") { put("cid", cid(0x71, rev.toByteArray())); put("rev", rev) }
                    putJsonArray("results") {
                        writes.forEachIndexed { i, w ->
                            addJsonObject {
                                put("\$type", "com.lormerel.repo.applyWrites#${w.action}Result")
                                if (w.action != "delete") {
                                    put("uri", "at://${a.did}/${w.collection}/${w.rkey}"); put("cid", cids[i]); put("validationStatus", "unknown")
                                }
                            }
                        }
                    }
                }
            }
            else -> return xrpcError(501, "MethodNotImplemented", "Method Not Implemented", nonce)
        } } catch (e: Refused) {
            throw Refused(Resp(e.resp.status, e.resp.body, e.resp.type, nonce + e.resp.headers))
        }
        return jsonResp(200, body, nonce)
    }

    private class Write(val action: String, val collection: String, val rkey: String, val value: JsonObject?)

    /** Applies [writes] as one commit and sends them to the feed; gives the new rev and each write's cid. */
    private fun commit(a: Account, writes: List<Write>): Pair<String, List<String?>> {
        val rev = tid()
        a.rev = rev
        val cids = writes.map { w ->
            val records = a.collections.getOrPut(w.collection) { TreeMap() }
            if (w.action == "delete") {
                records.remove(w.rkey)
                feed.publish(a.did, rev, "delete", w.collection, w.rkey, null, null)
                null
            } else {
                // The record CID hashes the record's JSON text under the dag-cbor codec. A real
                // PDS hashes the DAG-CBOR encoding, which sorts keys, so these CIDs differ from
                // real ones, and the same record with its keys in another order gets a new CID.
                val cid = cid(0x71, w.value.toString().toByteArray())
                records[w.rkey] = Account.Record(cid, w.value!!)
                feed.publish(a.did, rev, w.action, w.collection, w.rkey, w.value, cid)
                cid
            }
        }
        return rev to cids
    }

    companion object {
        const val PDS_URL = "https://pds.example"
        const val PLC_HOST = "plc.directory"
        private val AUTHED = setOf("com.lormerel.server.getSession", "com.lormerel.repo.uploadBlob", "com.lormerel.repo.createRecord",
            "com.lormerel.repo.putRecord", "com.lormerel.repo.deleteRecord", "com.lormerel.repo.applyWrites")
        private val AVATAR = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        private var lastTidUs = 0L

        /** A record key / revision in the TID form: microseconds since 1970, base32-sortable, 13 characters. */
        @Synchronized
        fun tid(): String {
            lastTidUs = maxOf(System.currentTimeMillis() * 1000, lastTidUs + 1)
            // In a TID the low 10 bits hold a clock identifier, but here they stay zero.
            // Uniqueness rests only on lastTidUs rising by at least one microsecond per call.
            var v = lastTidUs shl 10
            val chars = CharArray(13)
            for (i in 12 downTo 0) { chars[i] = "234567abcdefghijklmnopqrstuvwxyz"[(v and 31).toInt()]; v = v ushr 5 }
            return String(chars)
        }

        fun sha256(b: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(b)

        /** A CIDv1 (sha2-256) of [codec] 0x71 (dag-cbor) or 0x55 (raw), in base32 ("bafyrei…", "bafkrei…"). */
        fun cid(codec: Int, b: ByteArray) = "b" + base32(byteArrayOf(1, codec.toByte(), 0x12, 0x20) + sha256(b))

        fun base32(b: ByteArray): String {
            val sb = StringBuilder()
            var buffer = 0
            var bits = 0
            for (x in b) {
                buffer = (buffer shl 8) or (x.toInt() and 0xff)
                bits += 8
                while (bits >= 5) { sb.append("abcdefghijklmnopqrstuvwxyz234567"[(buffer shr (bits - 5)) and 31]); bits -= 5 }
            }
            if (bits > 0) sb.append("abcdefghijklmnopqrstuvwxyz234567"[(buffer shl (5 - bits)) and 31])
            return sb.toString()
        }
    }
}
