package pm.zappy.shared.lormerel

import I2.c_2
import android.util.Log
import app.core.LazyHolder.lazyValue as appJson
import app.core.KeyMaterial
import app.core.Vault
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.oauth.Write as ApplyWrite
import oauth.ListedEntry
import oauth.PendingWrite
import app.packing.ListType as RecordKind
import app.oauth.RecordRef
import oauth.RemoteOperations
import oauth.ResolvedEntry
import app.oauth.Session
import app.oauth.StoredRecord
import app.packing.ListType
import pm.zappy.shared.core.Sealed
import app.repo.RepoClient
import app.net.isRetryableError

// ──────────────────────────────────────────────────────────────────────
//  Couche chiffrée du repo
// ──────────────────────────────────────────────────────────────────────
//
//  Chaque enregistrement est scellé par le Vault avant d'être écrit, puis
//  relu et déchiffré à la lecture. Les écritures multiples passent par lots
//  de 100 opérations.

internal class RemoteStore(
    /** Le client du repo de l'utilisateur. */
    public val repo: RepoClient,
    private val keys: KeyMaterial,
) : RemoteOperations {

    /** Étiquettes connues par collection, pour choisir create / update. */
    private val knownNames = HashMap<String, MutableSet<String>>()

    /** Scopes accordés à la session, séparés par des espaces ; null si vides. */
    private val userDid: String? = (repo.value as Session).session.scope.ifEmpty { null }

    override fun hasScope(kind: RecordKind): Boolean {
        val collection = kind.nsid
        // When the value is empty it is null, and every kind is then reported as granted.
        val did = userDid ?: return true
        // Whitespace-separated tokens; a query after '?' is ignored, so
        // "repo:<nsid>?action=create" still grants that collection.
        return did.split(Regex("\\s+")).any { s ->
            s == "transition:generic" ||
                s == "repo:*" ||
                s.substringBefore('?') == "repo:$collection"
        }
    }

    override suspend fun listEntries(kind: ListType, transform: ((String) -> Boolean)?): List<ListedEntry> {
        val pairs = repo.listRecords(kind.nsid, transform)
        // Only a listing without transform replaces the cached names; with one, the cache is left
        // untouched.
        if (transform == null) {
            knownNames[kind.nsid] = pairs.map { it.first }.toMutableSet()
        }
        // Records that fail to decrypt are dropped from the result.
        return pairs.mapNotNull { (rkey, value) ->
            val entry = decryptEntry("${kind.nsid}/$rkey", value)
            entry?.let { ListedEntry(it.data, it.id, rkey) }
        }
    }

    override suspend fun verifyKeyCheck(): Boolean {
        // A missing key record, a missing field or a failed decryption all give false.
        val record = repo.getRecord("pm.zappy.list.key", "self") ?: return false
        return try {
            val o = record["check"]!!.jsonObject
            Vault.decrypt(
                keys,
                "key/self",
                Sealed(
                    o["iv"]!!.jsonPrimitive.content,
                    o["ct"]!!.jsonPrimitive.content,
                ),
            )
            true
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun putRecord(write: PendingWrite) {
        val ref = recordRef(write.kind, write.name, write.rkey)
        val value = encryptRecord(write.kind, ref.aad, write.name, write.value)
        repo.putRecord(ref.collection, ref.rkey, value)
        // The name is added only if the collection is already cached; otherwise the next listKeys
        // loads it from the repo.
        knownNames[ref.collection]?.add(ref.rkey)
    }

    override suspend fun sync(): String? = repo.getLatestCommitRev()

    override suspend fun getRecord(kind: ListType, name: String): JsonElement? {
        val ref = recordRef(kind, name, null)
        val record = repo.getRecord(ref.collection, ref.rkey) ?: return null
        return decryptEntry(ref.aad, record)?.data
    }

    override suspend fun deleteRecord(kind: RecordKind, name: String, rkey: String?) {
        val ref = recordRef(kind, name, rkey)
        repo.deleteRecord(ref.collection, ref.rkey)
        knownNames[ref.collection]?.remove(ref.rkey)
    }

    override suspend fun putRecords(writes: List<PendingWrite>) {
        // Chiffre chaque écriture avec sa référence.
        val records = writes.map { w ->
            val ref = recordRef(w.kind, w.name, w.rkey)
            val value = encryptRecord(w.kind, ref.aad, w.name, w.value)
            StoredRecord(ref.collection, ref.rkey, value)
        }
        // Par lots de 100 opérations.
        records.chunked(100).forEach { chunk ->
            // Les étiquettes connues, pour choisir create / update
            val existing = chunk.map { listKeys(it.collection) }
            try {
                val ops = chunk.mapIndexed { i, r ->
                    ApplyWrite(
                        if (r.rkey in existing[i]) "update" else "create",
                        r.collection,
                        r.rkey,
                        r.value,
                    )
                }
                repo.applyWrites(ops)
            } catch (e: Exception) {
                // Retryable errors reach the caller with the chunk unwritten; any other failure
                // falls back to one write per record.
                if (isRetryableError(e)) throw e
                // Les étiquettes connues sont oubliées
                // et le lot repasse par des écritures simples.
                knownNames.clear()
                for (r in chunk) {
                    repo.putRecord(r.collection, r.rkey, r.value)
                }
            }
            // Records just written count as existing, so a later chunk with the same rkey sends
            // "update".
            for (i in chunk.indices) {
                existing[i].add(chunk[i].rkey)
            }
        }
    }

    override suspend fun listRecordsWithFallback(
        kind: RecordKind,
        fallbackKeys: KeyMaterial?,
    ): List<ResolvedEntry> {
        val collection = kind.nsid
        val pairs = repo.listRecords(collection, null)
        knownNames[collection] = pairs.map { it.first }.toMutableSet()
        return pairs.map { (rkey, value) ->
            val aad = "$collection/$rkey"
            // Quiet, so a failure with the main keys is not logged before the fallback keys are
            // tried.
            val entry = decryptEntry(aad, value, quiet = true)
            if (entry != null) {
                ResolvedEntry(rkey, ListedEntry(entry.data, entry.id, rkey))
            } else {
                // Repli : on essaie les clés de secours, si elles sont fournies.
                val legacy = fallbackKeys?.let { decryptEntry(aad, value, it, quiet = true) }
                // The entry is kept with normalized null when neither key set can open it.
                ResolvedEntry(
                    rkey = rkey,
                    normalized = legacy?.let { ListedEntry(it.data, it.id, rkey) },
                )
            }
        }
    }

    override suspend fun deleteRecords(kind: RecordKind, rkeys: List<String>) {
        val collection = kind.nsid
        try {
            repo.deleteRecords(collection, rkeys)
        } catch (e: Exception) {
            // Deletes one by one after a non-retryable batch failure; a failure there propagates
            // and skips the cache update.
            if (isRetryableError(e)) throw e
            for (rkey in rkeys) repo.deleteRecord(collection, rkey)
        }
        knownNames[collection]?.removeAll(rkeys.toSet())
    }

    /** Étiquettes connues d'une collection, chargées depuis le repo au besoin. */
    suspend fun listKeys(collection: String): MutableSet<String> =
        knownNames.getOrPut(collection) {
            repo.listRecords(collection, null).map { it.first }.toMutableSet()
        }

    /** Chiffre un enregistrement. */
    private fun encryptRecord(
        kind: RecordKind,
        aad: String,
        name: String,
        value: JsonElement,
    ): JsonObject {
        val entry = appJson.encodeToJsonElement(
            RemoteEntry.serializer(),
            RemoteEntry(value, name),
        )
        val cipher = Vault.seal(keys, aad, entry)
        // Pour Identity, quelques champs restent en clair à côté du blob
        // chiffré ; le reste n'existe que dans le blob.
        val plain = (value as? JsonObject)?.let { v ->
            (when (kind) {
                // Only these Identity fields are copied in clear, and only those present; a
                // non-object value gets none.
                ListType.Identity -> listOf("v", "publicKey", "createdAt")
                else -> emptyList()
            }).mapNotNull { k -> (k to (v[k] ?: return@mapNotNull null)) }.toMap()
        } ?: emptyMap()
        // "iv" and "ct" come last in the sum, so they override any clear field of the same name.
        return JsonObject(
            plain + mapOf(
                "iv" to JsonPrimitive(cipher.iv),
                "ct" to JsonPrimitive(cipher.ct),
            ),
        )
    }

    /** Calcule collection, rkey et AAD d'un enregistrement. */
    private fun recordRef(kind: RecordKind, name: String, rkey: String?): RecordRef {
        // État et identité n'ont qu'un enregistrement, à rkey fixe.
        val rk =
            if (kind == ListType.State || kind == ListType.Identity) {
                "self"
            } else {
                // Without an explicit rkey it is derived from the name with the keys.
                rkey ?: Vault.deriveKeyId(keys, name)
            }
        val collection = kind.nsid
        // The AAD binds the blob to its place, e.g. collection "c" and rkey "self" give "c/self";
        // opening it under another collection or rkey uses a different AAD.
        return RecordRef(collection, rk, "$collection/$rk")
    }

    /** Déchiffre le blob scellé de l'enregistrement, null si illisible. */
    private fun decryptEntry(
        aad: String,
        value: JsonObject,
        keys: KeyMaterial = this.keys,
        quiet: Boolean = false,
    ): RemoteEntry? = try {
        // On ne déchiffre que le blob ; les champs en clair sont ignorés.
        val sealed = Sealed(
            value["iv"]!!.jsonPrimitive.content,
            value["ct"]!!.jsonPrimitive.content,
        )
        appJson
            .decodeFromJsonElement(RemoteEntry.serializer(), Vault.open(keys, aad, sealed))
    } catch (e: Exception) {
        // Un enregistrement illisible est ignoré, avec un avertissement
        // sauf en mode silencieux.
        if (!quiet) Log.w("Store", "Record illisible ignoré : $aad")
        null
    }
}
