package app.oauth

import app.packing.ListType
import kotlinx.serialization.json.JsonElement

/** Where the account's sharing identity is kept: one record of a kind under a key. */
interface IdentityRepository {
    suspend fun fetchRecord(kind: ListType, key: String): JsonElement?

    suspend fun saveRecord(entry: RecordEntry)
}

/** One record to write: its [kind], its [key] and its content [root]. */
class RecordEntry(val kind: ListType, val key: String, val root: JsonElement)
