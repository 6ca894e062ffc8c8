package app.rekey2

import app.packing.ListType
import kotlinx.serialization.json.JsonElement

/** One write waiting for the repository: [op] "put" with its [payload], or "delete" without one. */
data class RecordRef(
    @JvmField val kind: ListType,
    @JvmField val id: String,
    @JvmField val op: String,
    @JvmField val payload: JsonElement?,
)
