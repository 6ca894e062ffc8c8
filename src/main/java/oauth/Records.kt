package oauth

import kotlinx.serialization.json.JsonElement

/** The record kinds, under the name the encrypted-repository layer uses. */
typealias RecordKind = app.packing.ListType

/** One record to write encrypted: its [kind], the entry [name] it holds, its record key [rkey] (derived from the name when null) and its [value]. */
class PendingWrite(val kind: RecordKind, val name: String, val rkey: String?, val value: JsonElement)

/** One decrypted record: its entry's [data] and [id], under the record key [rkey]. */
class ListedEntry(val data: JsonElement, val id: String, val rkey: String)

/** A listed record key with what opened it: [entry] with the current keys, else [normalized] with the fallback keys, else neither. */
class ResolvedEntry(val rkey: String, val entry: ListedEntry? = null, val normalized: ListedEntry? = null)
