/*
 * Saves identity data through SaveIdentity on Dispatchers.IO, so the save runs off the caller's
 * dispatcher.
 */
package app.sync

import app.oauth.IdentityRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pm.zappy.shared.share.IdentityData

class SyncIdentity(private val repository: IdentityRepository) {
    suspend fun sync(value: IdentityData) = withContext(Dispatchers.IO) {
        SaveIdentity(repository, value).run()
    }
}
