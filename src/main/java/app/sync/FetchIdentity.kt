/*
 * Fetches the account's own "self" identity record from the repository.
 */
package app.sync

import app.oauth.IdentityRepository
import app.packing.ListType

class FetchIdentity(private val repository: IdentityRepository) {
    suspend fun run() = repository.fetchRecord(ListType.Identity, "self")
}
