package outbox

import app.core.KeyMaterial
import app.packing.ListType
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** One queued shared-list write: its [kind] and the entry's [data] (a SitemPut, SharePut or InvitePut). */
class SyncEntry(val kind: ListType, val data: JsonElement)

/** Where the shared-list engine's queued writes go: a repository that records are put into and deleted from. */
interface SyncSink {
    suspend fun lookup(kind: ListType, rkey: String): JsonObject?

    fun label(context: Any?): String

    suspend fun isReady(): Boolean

    suspend fun processEntry(entry: SyncEntry)

    suspend fun write(kind: ListType, uri: String, rkey: String?)

    fun accepts(kind: ListType): Boolean

    suspend fun writeAll(portions: List<SyncEntry>)

    suspend fun deleteAll(kind: ListType, ids: List<String>)

    suspend fun skip(kind: ListType, onRecord: (Any?) -> Unit): List<JsonObject>

    suspend fun reset(kind: ListType, key: KeyMaterial): List<JsonObject>
}
