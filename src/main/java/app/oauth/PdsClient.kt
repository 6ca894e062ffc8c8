/*
 * Implements KeyRepository over a RepoClient bound to the authenticated Session. The key record is
 * stored under rkey "self" in a fixed collection and converted to and from JSON with the shared
 * appJson instance. syncCollections empties each collection given at construction, and
 * refreshSession makes a getSession XRPC call.
 */
package app.oauth

import app.repo.RepoClient
import app.core.LazyHolder.lazyValue as appJson
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import pm.zappy.shared.core.KeyRecord

/**
 * Client lormerel minimal — hydrate une RepoClient sur la session authentifiée.
 */
class PdsClient(session: Session, private val collections: ArrayList<String>) : KeyRepository {

    val repo = RepoClient(session, 15)

    override suspend fun loadKey(): KeyRecord? {
        val json = repo.getRecord("pm.zappy.list.key", "self") ?: return null
        // "$type" ne fait pas partie du modèle KeyRecord
        val fields = json.toMutableMap()
        // Without this, the decoder would meet a field that KeyRecord does not declare.
        fields.remove("\$type")
        return appJson.decodeFromJsonElement(KeyRecord.serializer(), JsonObject(fields.toMap()))
    }

    override suspend fun saveKey(record: KeyRecord) {
        val json = appJson.encodeToJsonElement(KeyRecord.serializer(), record).jsonObject
        repo.putRecord("pm.zappy.list.key", "self", json)
    }

    override suspend fun syncCollections() {
        for (col in collections) {
            val records = repo.listRecords(col, null)
            // Each record's first pair element is passed as the id to delete. A collection with no
            // records yields an empty list.
            repo.deleteRecords(col, records.map { it.first })
        }
    }

    override suspend fun refreshSession() {
        repo.callXrpc("com.lormerel.server.getSession")
    }
}
