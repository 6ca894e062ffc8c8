package app.oauth

import pm.zappy.shared.core.KeyRecord

/** The account's key record on its PDS, and the calls around it (implemented by [PdsClient]). */
interface KeyRepository {
    /** The key record, or null when the account has none yet. */
    suspend fun loadKey(): KeyRecord?

    suspend fun saveKey(record: KeyRecord)

    /** Empties every collection of the app in the repository. */
    suspend fun syncCollections()

    /** One authenticated call, which refreshes the session's tokens when they are due. */
    suspend fun refreshSession()
}
