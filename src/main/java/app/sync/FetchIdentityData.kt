/*
 * Loads the self identity record on the IO dispatcher and decodes it into IdentityData.
 */
package app.sync

import app.oauth.IdentityRepository
import app.packing.RandomIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pm.zappy.shared.share.IdentityData

class FetchIdentityData(private val repository: IdentityRepository, private val client: AccountSession) {
    suspend fun run(): IdentityData? {
        // A missing record and a decode failure both give null instead of throwing.
        val root = withContext(Dispatchers.IO) { FetchIdentity(repository).run() } ?: return null
        return runCatching {
            RandomIds.ENCODER.decode(IdentityData.serializer(), root)
        }.getOrNull()
    }
}
