package app.oauth

import kotlinx.serialization.json.JsonObject

/**
 * One operation of a `com.lormerel.repo.applyWrites` call ([app.repo.RepoClient.applyWrites]): [action] "create",
 * "update" or "delete" on the record [rkey] of [collection]; [value] is the record, null for a delete.
 */
class Write(val action: String, val collection: String, val rkey: String, val value: JsonObject?)
