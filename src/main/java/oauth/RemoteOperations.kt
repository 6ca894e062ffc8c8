package oauth

import app.core.KeyMaterial
import app.oauth.IdentityRepository
import app.oauth.RecordEntry
import app.oauth.SyncStore
import app.packing.ListType
import kotlinx.serialization.json.JsonElement
import pm.zappy.shared.lormerel.RemoteEntry

/**
 * The account's repository, records sealed with the account's keys (implemented by
 * [pm.zappy.shared.lormerel.RemoteStore]). The list sync reads it as a [SyncStore] and the sharing identity as an
 * [IdentityRepository]: those are the same calls under their names.
 */
interface RemoteOperations : SyncStore, IdentityRepository {
    /** Whether the session's scopes let it write the collection of [kind]. */
    fun hasScope(kind: ListType): Boolean

    suspend fun listEntries(kind: ListType, transform: ((String) -> Boolean)?): List<ListedEntry>

    /** Whether the key record's check value opens with the store's keys. */
    suspend fun verifyKeyCheck(): Boolean

    suspend fun putRecord(write: PendingWrite)

    /** The repository's latest commit revision. */
    suspend fun sync(): String?

    suspend fun getRecord(kind: ListType, name: String): JsonElement?

    suspend fun deleteRecord(kind: ListType, name: String, rkey: String?)

    suspend fun putRecords(writes: List<PendingWrite>)

    suspend fun listRecordsWithFallback(kind: ListType, fallbackKeys: KeyMaterial?): List<ResolvedEntry>

    suspend fun deleteRecords(kind: ListType, rkeys: List<String>)

    override suspend fun fetchEntries(kind: ListType, transform: ((String) -> Boolean)?): List<RemoteEntry> =
        listEntries(kind, transform).map { RemoteEntry(it.data, it.id) }

    override suspend fun currentHead(): String? = sync()

    override suspend fun fetchRecord(kind: ListType, key: String): JsonElement? = getRecord(kind, key)

    override suspend fun saveRecord(entry: RecordEntry) = putRecord(PendingWrite(entry.kind, entry.key, null, entry.root))
}
