/*
 * Encodes the identity with the shared encoder and saves it as the "self" Identity record, the
 * same type, key and serializer FetchIdentityData decodes.
 */
package app.sync

import app.oauth.IdentityRepository
import app.oauth.RecordEntry
import app.packing.ListType
import app.packing.RandomIds
import pm.zappy.shared.share.IdentityData

class SaveIdentity(private val repository: IdentityRepository, private val identity: IdentityData) {
    suspend fun run() {
        val root = RandomIds.ENCODER.encode(IdentityData.serializer(), identity)
        repository.saveRecord(RecordEntry(ListType.Identity, "self", root))
    }
}
